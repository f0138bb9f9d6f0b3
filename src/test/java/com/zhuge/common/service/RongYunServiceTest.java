package com.zhuge.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zhuge.common.app.App;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.tools.utils.SharedPreferenceUtil;
import com.zhuge.common.usersystem.UserSystemTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/** RongYunService: with no IM token kept, it fetches the agent's one from the backend and connects the IM with it. */
@RunWith(RobolectricTestRunner.class)
public class RongYunServiceTest {

    private void startService() throws InterruptedException {
        // The user agreed to the privacy policy (the IM connects only after that).
        SharedPreferenceUtil.putBoolean("is_user_agree_privacy_policy", true);
        // Signed out of the IM with no token kept, as the app leaves it after a sign-out.
        RongIM.getInstance().logout();
        App.getApp().setRongyunToken(null);
        Robolectric.buildService(RongYunService.class).create().startCommand(0, 1);
        for (int i = 0; i < 200 && RongIM.getInstance().getCurrentConnectionStatus()
                != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void connectsTheAgentToTheIm() throws Exception {
        SignedIn.agent();
        startService();
        assertEquals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED, RongIM.getInstance().getCurrentConnectionStatus());
        // data.json's agent is broker 1001.
        assertEquals("J_1001", RongIM.getInstance().getCurrentUserId());
    }

    @Test
    public void withoutAValidSignInTheImStaysDisconnected() throws Exception {
        SignedIn.agent();
        UserSystemTool.getInstance().refreshToken("expired", "expired");
        startService();
        assertNotEquals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED, RongIM.getInstance().getCurrentConnectionStatus());
    }
}
