/*
 * Registers two high-importance notification channels, each using its own raw sound resource. On
 * Android O and later each channel is created only if its ID is not yet known to the notification
 * manager, so repeated calls create nothing new; below O nothing happens.
 */
package com.zhuge.common.tools;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import com.zhuge.common.app.App;

public class NotificationChannelManager {
    public static void createNotificationChannel() {
        //创建渠道和获取
        String channel_like_hulu = "channelid_laikehulo";
        String channel_like_hulu_name = "客户消息";
        String channel_zhugongdaren = "channelid_zhugongdaren";
        String channel_zhugongdaren_name = "消息提示";

        // The third argument names the raw resource that becomes the channel's sound.
        createOrGetNotificationChannel(channel_like_hulu, channel_like_hulu_name, "laikehulo", App.getApp());
        createOrGetNotificationChannel(channel_zhugongdaren, channel_zhugongdaren_name, "zhugongdaren", App.getApp());
    }

    private static void createOrGetNotificationChannel(String channel_id, String channel_name, String media, Context context) {
        // Notification channels exist only from Android O (API 26), so on older versions this
        // method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            Log.d("NotifyChannel", "createNotificationChannel1");
            // Checking for an existing channel first means a channel that is already created keeps
            // its sound and importance across repeated calls.
            if (notificationManager.getNotificationChannel(channel_id) == null) {
                Log.d("NotifyChannel", "createNotificationChannel2");
                NotificationChannel channel = new NotificationChannel(channel_id, channel_name, NotificationManager.IMPORTANCE_HIGH);
                String path_call = "android.resource://" + context.getPackageName() + "/raw/" + media;
                channel.setSound(Uri.parse(path_call), null);
                notificationManager.createNotificationChannel(channel);
            }
        }
    }
}
