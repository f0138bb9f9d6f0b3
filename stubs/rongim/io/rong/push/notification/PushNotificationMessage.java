package io.rong.push.notification;

import android.content.Intent;

/**
 * Stand-in for Rong IM's PushNotificationMessage: the fields of one push notification, read from
 * the extras of the Intent that PushMessageReceiver receives.
 */
public class PushNotificationMessage {
    private final String pushId;
    private final String toId;
    private final String notificationId;
    private final String senderId;
    private final String senderName;
    private final String targetId;
    private final String pushContent;
    private final String pushData;
    private final String channelIdHW;
    private final String channelIdMi;

    public PushNotificationMessage(Intent intent) {
        pushId = intent.getStringExtra("pushId");
        toId = intent.getStringExtra("toId");
        notificationId = intent.getStringExtra("notificationId");
        senderId = intent.getStringExtra("senderId");
        senderName = intent.getStringExtra("senderName");
        targetId = intent.getStringExtra("targetId");
        pushContent = intent.getStringExtra("pushContent");
        pushData = intent.getStringExtra("pushData");
        channelIdHW = intent.getStringExtra("channelIdHW");
        channelIdMi = intent.getStringExtra("channelIdMi");
    }

    public String getPushId() {
        return pushId;
    }

    public String getToId() {
        return toId;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getPushData() {
        return pushData;
    }

    public String getChannelIdHW() {
        return channelIdHW;
    }

    public String getChannelIdMi() {
        return channelIdMi;
    }
}
