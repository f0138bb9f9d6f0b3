package com.zhuge.common.tools.utils;

public class CountUtils {

    /**
     * Height is width divided by ratio, e.g. 300 / 1.5 gives 200. A ratio of 0 gives Infinity.
     */
    public static float getHeightByWidthAndRatio(float width, float ratio) {
        return width / ratio;
    }

}
