package display;

import android.content.res.Resources;

/** dp to pixels at the device's density (the system's display metrics, so no Context is needed). */
public final class DensityUtils {
    private DensityUtils() {
    }

    /** Rounded to the nearest pixel; negative values (overlaps) keep their sign. */
    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }
}
