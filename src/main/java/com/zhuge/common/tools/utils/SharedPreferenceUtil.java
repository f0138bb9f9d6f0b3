package com.zhuge.common.tools.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zhuge.common.tools.BaseApp;

/**
 * Flags and counters kept in the app's default preferences file ("<package>_preferences"), so
 * they outlive the process: the privacy-policy consent, the permissions already asked for, the
 * house counts shown in chats. Works from BaseApp.onCreate on, in every process.
 */
public class SharedPreferenceUtil {

    private static SharedPreferences getPreferences() {
        Context context = BaseApp.getApp();
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    /**
     * Written with commit(), so a value read right after, even by a new process, is this one.
     */
    public static void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).commit();
    }

    public static int getInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).commit();
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).commit();
    }
}
