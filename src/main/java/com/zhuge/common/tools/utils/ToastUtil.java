package com.zhuge.common.tools.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short and long toasts for a context.
 */
public class ToastUtil {

    private ToastUtil() {
    }

    public static void showShortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
