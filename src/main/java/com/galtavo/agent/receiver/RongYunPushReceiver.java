/*
 * Builds and posts local notifications for messages from the Rong Cloud push SDK. On Android 10
 * (API 29) and later, each arriving message becomes a notification built here, on a
 * high-importance channel with a custom sound, and the callback returns true; on older versions
 * nothing is posted here and it returns false. Clicks are only logged. Notification ids come from
 * a counter in shared preferences that starts at 1000 and is incremented after each post, so each
 * message gets its own id and does not replace the one before.
 */
package com.galtavo.agent.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.zhuge.common.commonality.activity.splash.SplashActivity;
import com.zhuge.common.tools.utils.BitmapUtils;
import com.zhuge.common.tools.utils.LogUtils;
import com.zhuge.common.tools.utils.SharedPreferenceUtil;
import com.galtavo.agent.R;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class RongYunPushReceiver extends PushMessageReceiver {
    private static final String TAG = "RongYunPushReceiver";

    /**
     * The SDK level alone picks the path. API 29 and above build and post the notification here
     * and return true; lower levels post nothing and return false.
     */
    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        LogUtils.d(TAG, "onNotificationMessageArrived");
        Log.e(TAG, " pushType = " + pushType);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            createFullScreenNotification(context, pushNotificationMessage);
            return true;
        }
        return false;
    }

    /**
     * Only logs the message's ids, sender, push data and vendor channel ids, then returns false;
     * nothing is opened or changed here.
     */
    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        LogUtils.d(TAG, "onNotificationMessageClicked");
        Log.e(TAG, " PushId = " + pushNotificationMessage.getPushId()
                + " , ToId = " + pushNotificationMessage.getToId()
                + " , NotificationId = " + pushNotificationMessage.getNotificationId());
        Log.e(TAG, " SenderId = " + pushNotificationMessage.getSenderId()
                + " , TargetId = " + pushNotificationMessage.getTargetId()
                + " , SenderName = " + pushNotificationMessage.getSenderName());
        Log.e(TAG, " ChannelIdHW = " + pushNotificationMessage.getChannelIdHW()
                + " , PushData = " + pushNotificationMessage.getPushData()
                + " , ChannelIdMi = " + pushNotificationMessage.getChannelIdMi());
        return false;
    }

    /**
     * Builds a notification at high importance and maximum priority whose tap opens
     * SplashActivity. No full-screen intent is set on the builder.
     */
    private void createFullScreenNotification(Context context, PushNotificationMessage message) {
        // Notification channels exist only from API 26, so the channel code is guarded even though
        // the only caller already requires API 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = RongYunPushReceiver.class.getName();
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            // The channel is created once, keyed by this class's fully qualified name. On later
            // calls it already exists and is skipped. Android fixes a channel's sound once the
            // channel is created, so editing the sound here does not change installs that already
            // have the channel.
            if (notificationManager.getNotificationChannel(channelId) == null) {
                NotificationChannel channel = new NotificationChannel(channelId, "聊天消息", NotificationManager.IMPORTANCE_HIGH);
                // The sound is the raw resource named im in this app's package, passed with null
                // audio attributes.
                channel.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/raw/im"), null);
                notificationManager.createNotificationChannel(channel);
            }
        }
        Intent intent = new Intent(context, SplashActivity.class);
        // Request code 0 and an intent with no extras mean every notification carries an
        // equivalent PendingIntent. FLAG_IMMUTABLE is required when targeting Android 12 and
        // later.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        Log.e(TAG, " PushId = " + message.getPushId()
                + " , ToId = " + message.getToId()
                + " , NotificationId = " + message.getNotificationId());
        Log.e(TAG, " SenderId = " + message.getSenderId()
                + " , TargetId = " + message.getTargetId()
                + " , SenderName = " + message.getSenderName());
        // The channel id here must match the one created above (this class's name), or the
        // notification has no channel on API 26 and later. Title and text come from the sender
        // name and push content.
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, RongYunPushReceiver.class.getName())
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setLargeIcon(BitmapUtils.getRoundedCornerBitmap(
                                BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher), 35))
                        .setContentTitle(message.getSenderName())
                        .setContentText(message.getPushContent())
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setContentIntent(pendingIntent);
        // The id is read from shared preferences with a default of 1000. For example, the first
        // message posts as 1000 and stores 1001, and the next one posts as 1001.
        NotificationManagerCompat.from(context).notify(
                SharedPreferenceUtil.getInt("rongyunpush_notificationid", 1000),
                builder.build());
        Log.e(TAG, " RONGYUNPUSH_NOTIFICATIONID = " + SharedPreferenceUtil.getInt("rongyunpush_notificationid", 1000));
        // The counter is incremented only after posting, so the logged value is the id just used.
        SharedPreferenceUtil.putInt("rongyunpush_notificationid", SharedPreferenceUtil.getInt("rongyunpush_notificationid", 1000) + 1);
    }
}
