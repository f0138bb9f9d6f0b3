package com.galtavo.agent.secondhouse.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.galtavo.agent.secondhouse.R;
import com.galtavo.agent.secondhouse.main.fragment.smalltalk.RonyunNewsListFragment;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.event.HomeTabTopEvent;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SecondHandModeMainActivityTest {

    /** The data file's agent, signed in through the app's sign-in screen. */
    @Before
    public void signIn() {
        SignedIn.agent();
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
