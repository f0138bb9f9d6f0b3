package com.zhuge.common.tools.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * A long toast over the given context.
 */
public class ToastUtil {
    public static void showLongToast(Context context, String msg) {
        if (context != null && msg != null) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }
    }
}
