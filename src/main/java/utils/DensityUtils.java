package utils;

import android.content.res.Resources;

/**
 * dp to pixels on this device's screen density (rounded to the nearest pixel).
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }
}
