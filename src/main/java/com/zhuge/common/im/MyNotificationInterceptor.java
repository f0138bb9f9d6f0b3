/*
 * Adjusts the IM kit's default notification interceptor so that every message counts as high
 * priority and channels registered on Android 8.0 or later get the app's raw "im" resource as
 * their sound.
 */
package com.zhuge.common.im;

import android.app.NotificationChannel;
import android.net.Uri;
import android.os.Build;

import io.rong.imkit.notification.DefaultInterceptor;
import io.rong.imlib.model.Message;

public class MyNotificationInterceptor extends DefaultInterceptor {

    @Override
    public boolean isHighPriorityMessage(Message message) {
        return true;
    }

    @Override
    public NotificationChannel onRegisterChannel(NotificationChannel channel) {

        // Channel sounds exist only from API 26, so on older devices the channel is returned
        // untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Use the app's own notification sound for IM messages
            channel.setSound(Uri.parse("android.resource://com.galtavo.agent/raw/im"), null);
        }

        return channel;
    }


    // Notifications are never intercepted.
    @Override
    public boolean isNotificationIntercepted(Message message) {

        return false;
    }
}
