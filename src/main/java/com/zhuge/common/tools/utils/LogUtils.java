package com.zhuge.common.tools.utils;

import android.util.Log;

/**
 * Logcat output that can be switched on from the debug screen. Type 1 writes the logs, type 0
 * (the default) drops them. The switch lasts until the process ends.
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    private static volatile int type = 0;

    public static int getType() {
        return type;
    }

    public static void setType(int type) {
        LogUtils.type = type;
    }

    private static boolean isLoggable() {
        return type == 1;
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (isLoggable()) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        if (isLoggable()) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (isLoggable()) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
