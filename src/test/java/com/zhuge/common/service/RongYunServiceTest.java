package com.zhuge.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galtavo.agent.secondhouse.main.activity.SecondHandModeMainActivity;

import com.zhuge.common.app.App;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.immessage.ImMessageTypesTest;
import com.zhuge.common.usersystem.UserSystemTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.message.RichContentMessage;

/** RongYunService, started by the home screen: with no IM token kept, it fetches the agent's one from the backend and connects the IM with it. */
@RunWith(RobolectricTestRunner.class)
public class RongYunServiceTest {

    private void startService(boolean fromHome) throws InterruptedException {
        // Signed out of the IM with no token kept, as the app leaves it after a sign-out.
        RongIM.getInstance().logout();
        App.getApp().setRongyunToken(null);
        Intent started = new Intent(RuntimeEnvironment.getApplication(), RongYunService.class);
        if (fromHome) {
            // The home screen starts the service once the agent is in.
            Robolectric.buildActivity(SecondHandModeMainActivity.class).setup();
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(RongYunService.class.getName(), started.getComponent().getClassName());
        }
        Robolectric.buildService(RongYunService.class, started).create().startCommand(0, 1);
        for (int i = 0; i < 200 && RongIM.getInstance().getCurrentConnectionStatus()
                != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void connectsTheAgentToTheIm() throws Exception {
        // The user agreed to the privacy policy (the IM connects only after that).
        SignedIn.consented();
        SignedIn.agent();
        startService(true);
        assertEquals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED, RongIM.getInstance().getCurrentConnectionStatus());
        // data.json's agent is broker 1001.
        assertEquals("J_1001", RongIM.getInstance().getCurrentUserId());
    }

    @Test
    public void withoutAValidSignInTheImStaysDisconnected() throws Exception {
        SignedIn.consented();
        SignedIn.agent();
        UserSystemTool.getInstance().refreshToken("expired", "expired");
        // Android starts it again by itself (START_REDELIVER_INTENT) while the sign-in has expired.
        startService(false);
        assertNotEquals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED, RongIM.getInstance().getCurrentConnectionStatus());
    }

    @Test
    public void tappingAHouseCardWhoseLinkHasNoQueryKeepsTheChatOpen() throws Exception {
        SignedIn.consented();
        SignedIn.agent();
        startService(true);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        RichContentMessage card = RichContentMessage.obtain("示例花园 南北通透两居", "2室1厅 89m²", "", "https://m.example/house/9001.html");
        card.setExtra("{\"houseType\":\"二手房\"}");
        ImMessageTypesTest.cardRow("u5003", card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The link names no house, so the tap opens nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
