/*
 * Receives push messaging callbacks by extending HmsMessageService and forwards each one unchanged
 * to a single PluginHuaweiPlatformsService built with the service. That plugin then handles
 * messages, new tokens, send results, send errors and deleted-message notices. No callback is
 * processed here.
 */
package com.galtavo.agent.service;

import cn.jpush.android.service.PluginHuaweiPlatformsService;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

public class JiGuangHWPushService extends HmsMessageService {

    public final PluginHuaweiPlatformsService pushService;

    public JiGuangHWPushService() {
        pushService = new PluginHuaweiPlatformsService();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        pushService.onMessageReceived(message);
    }

    @Override
    public void onNewToken(String token) {
        pushService.onNewToken(token);
    }

    @Override
    public void onMessageSent(String msgId) {
        pushService.onMessageSent(msgId);
    }

    @Override
    public void onSendError(String msgId, Exception exception) {
        pushService.onSendError(msgId, exception);
    }

    @Override
    public void onDeletedMessages() {
        pushService.onDeletedMessages();
    }
}
