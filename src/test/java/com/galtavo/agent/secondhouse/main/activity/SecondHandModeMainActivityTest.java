package com.galtavo.agent.secondhouse.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.galtavo.agent.secondhouse.R;
import com.galtavo.agent.secondhouse.main.fragment.smalltalk.RonyunNewsListFragment;
import com.google.gson.Gson;
import com.zhuge.common.app.App;
import com.zhuge.common.app.TestApp;
import com.zhuge.common.commonality.activity.splash.SplashActivity;
import com.zhuge.common.event.HomeTabTopEvent;
import com.zhuge.common.tools.utils.SharedPreferenceUtil;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.common.usersystem.model.UserStatus;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SecondHandModeMainActivityTest {

    /** The data file's agent, signed in as the login screen leaves it. */
    @Before
    public void signIn() {
        UserInfoDataBean user = new Gson().fromJson(TestApp.backend.store().agentByPhone("13800138000"), UserInfoDataBean.class);
        UserSystemTool.setCurrentUserInfo(user);
        UserSystemTool.setUserStatus(new UserStatus());
    }

    private Intent nextStarted() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
            Thread.sleep(25);
        }
        return next;
    }

    @Test
    public void signedInSplashGoesOnToTheHomeScreen() throws Exception {
        SharedPreferenceUtil.putBoolean("is_user_agree_privacy_policy", true);
        RuntimeEnvironment.getApplication().getSharedPreferences("guide_info", Context.MODE_PRIVATE)
                .edit().putBoolean("guide_info_is_first_key", false).commit();
        while (TestApp.backend.store().list("splash_ads").size() > 0) {
            TestApp.backend.store().list("splash_ads").remove(0);
        }
        Robolectric.buildActivity(SplashActivity.class).setup();

        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(SecondHandModeMainActivity.class.getName(), next.getComponent().getClassName());

        SecondHandModeMainActivity home = Robolectric.buildActivity(SecondHandModeMainActivity.class, next).setup().get();
        assertTrue(App.getApp().isOpenMain());
        assertTrue(home.fragments.get(home.nvp_tab.getCurrentItem()).isAdded());
    }

    @Test
    public void conversationTabShowsTheListAndTheUnreadBadge() {
        RongIMClient.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, "7001", "7001",
                null, TextMessage.obtain("您好"), null);
        ActivityController<SecondHandModeMainActivity> controller = Robolectric.buildActivity(SecondHandModeMainActivity.class).setup();
        SecondHandModeMainActivity home = controller.get();

        home.rbConversation.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RonyunNewsListFragment page = (RonyunNewsListFragment) home.fragments.get(home.nvp_tab.getCurrentItem());
        assertEquals("消息", page.titleText.getText().toString());
        assertNotNull(page.getChildFragmentManager().findFragmentById(R.id.rong_content));
        assertEquals(View.VISIBLE, home.tabNewsNumber.getVisibility());
        assertTrue(Integer.parseInt(home.tabNewsNumber.getText().toString()) >= 1);
    }

    @Test
    public void scrolledHomeTurnsTheHomeButtonIntoBackToTop() {
        SecondHandModeMainActivity home = Robolectric.buildActivity(SecondHandModeMainActivity.class).setup().get();

        EventBus.getDefault().post(new HomeTabTopEvent(false));
        assertEquals(View.GONE, home.rbHome.getVisibility());
        assertEquals(View.VISIBLE, home.rbHomeTop.getVisibility());

        EventBus.getDefault().post(new HomeTabTopEvent(true));
        assertEquals(View.VISIBLE, home.rbHome.getVisibility());
        assertEquals(View.GONE, home.rbHomeTop.getVisibility());
    }
}
