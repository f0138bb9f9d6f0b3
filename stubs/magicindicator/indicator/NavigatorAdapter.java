package indicator;

import android.content.Context;

/**
 * Stand-in for MagicIndicator's CommonNavigatorAdapter, under the name the project imports: tells
 * a CommonNavigator how many titles there are, makes each title view and the indicator, and how
 * much width each title takes in adjust mode.
 */
public abstract class NavigatorAdapter {

    public abstract int getCount();

    public abstract PositionListener getTitleView(Context context, int index);

    public abstract PagerListener getIndicator(Context context);

    public float getTitleWeight(Context context, int index) {
        return 1;
    }
}
