package com.galtavo.agent.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zhuge.common.commonality.activity.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rong IM's push, as its broadcast arrives: each message is posted as a new chat notification. */
@RunWith(RobolectricTestRunner.class)
public class RongYunPushReceiverTest {

    private static void arrive(Application app, String sender, String text) {
        app.sendBroadcast(new Intent("io.rong.push.intent.MESSAGE_ARRIVED").setPackage(app.getPackageName())
                .putExtra("senderName", sender).putExtra("pushContent", text).putExtra("pushId", "p1"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachArrivedMessageIsANotificationThatOpensTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        arrive(app, "王芳", "明天看房吗？");
        arrive(app, "赵强", "价格可以谈");

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification first = shadowOf(manager).getNotification(1000);
        Notification second = shadowOf(manager).getNotification(1001);
        assertNotNull(first);
        assertEquals("王芳", shadowOf(first).getContentTitle().toString());
        assertEquals("明天看房吗？", shadowOf(first).getContentText().toString());
        assertEquals("赵强", shadowOf(second).getContentTitle().toString());
        assertEquals(RongYunPushReceiver.class.getName(), first.getChannelId());
        Intent opens = shadowOf(first.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void huaweiPushMessagesReachJPushsHuaweiService() {
        Application app = RuntimeEnvironment.getApplication();
        java.util.List<android.content.pm.ResolveInfo> services = app.getPackageManager().queryIntentServices(
                new Intent("com.huawei.push.action.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        assertEquals(1, services.size());
        assertEquals(com.galtavo.agent.service.JiGuangHWPushService.class.getName(), services.get(0).serviceInfo.name);
        org.robolectric.Robolectric.buildService(com.galtavo.agent.service.JiGuangHWPushService.class).create().get()
                .onNewToken("hw-token-1");
    }
}
