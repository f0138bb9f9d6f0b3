package com.zhuge.common.tools.utils;

import android.content.res.Resources;

/**
 * The screen's size in px.
 */
public class ScreenUtils {
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
