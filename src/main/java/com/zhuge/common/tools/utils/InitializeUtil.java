package com.zhuge.common.tools.utils;

import android.app.Application;

import com.idlefish.flutterboost.FlutterBoost;
import com.zhuge.common.tools.NotificationChannelManager;

import app.bridge.FlutterRouteDelegate;
import app.callbacks.NoOpListener;

/**
 * Start-up work that may only run once the user has agreed to the privacy policy. App.onCreate
 * calls init on every start and the splash screen calls it again right after the user agrees;
 * before consent it does nothing, and the work runs once per process.
 */
public class InitializeUtil {

    private static boolean initialized;

    public static synchronized void init(Application application) {
        if (initialized || application == null) {
            return;
        }
        if (!SharedPreferenceUtil.getBoolean("is_user_agree_privacy_policy", false)) {
            return;
        }
        initialized = true;
        // 消息通知渠道
        NotificationChannelManager.createNotificationChannel();
        // Flutter 页面容器: native 与 Flutter 页面的跳转交给 FlutterRouteDelegate
        FlutterBoost.instance().setup(application, new FlutterRouteDelegate(), new NoOpListener());
    }
}
