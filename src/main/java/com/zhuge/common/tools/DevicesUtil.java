package com.zhuge.common.tools;

import android.content.Context;

/**
 * Screen unit conversion for views and dialogs.
 */
public class DevicesUtil {

    /**
     * dp转化成为像素单位
     * Rounds to the nearest pixel: 10dp at density 2.75 gives 28.
     */
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5F);
    }
}
