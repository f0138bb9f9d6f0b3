package io.rong.imkit.notification;

import android.app.NotificationChannel;

import io.rong.imlib.model.Message;

/**
 * Stand-in for Rong IMKit's DefaultInterceptor, the hook that decides how a message notification
 * is shown. The stand-in posts no message notifications (push is not available), so these
 * defaults are only the base for subclasses.
 */
public class DefaultInterceptor {
    public boolean isNotificationIntercepted(Message message) {
        return false;
    }

    public boolean isHighPriorityMessage(Message message) {
        return false;
    }

    public NotificationChannel onRegisterChannel(NotificationChannel channel) {
        return channel;
    }
}
