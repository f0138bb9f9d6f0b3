package com.zhuge.common.tools.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.zhuge.common.app.App;

/**
 * Short toasts over the application context. One instance lives in App (getToastUtils); the
 * static helpers use it. A new toast replaces the one still showing. Callable from any thread:
 * off the main thread the toast is posted to it. Empty text shows nothing.
 */
public class ToastUtils {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private final Context context;
    private Toast toast;

    public ToastUtils(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static ToastUtils getInstance() {
        return App.getApp().getToastUtils();
    }

    public static void show(String msg) {
        getInstance().showToast(msg);
    }

    public static void show(int resId) {
        getInstance().showToast(resId);
    }

    /**
     * Shown with the given context instead of the application one, e.g. from a dialog's button.
     */
    public static void showCustomToast(Context context, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        runOnMain(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
    }

    public void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        runOnMain(() -> {
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            toast.show();
        });
    }

    public void showToast(int resId) {
        showToast(context.getString(resId));
    }

    /**
     * Used for short counts, such as the houses a filter found.
     */
    public void showCustomToast(String msg) {
        showToast(msg);
    }

    /**
     * Tips on the visitors (tourists) list.
     */
    public void touristToast(String msg) {
        showToast(msg);
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }
}
