package com.galtavo.agent.secondhouse.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavo.agent.secondhouse.R;
import com.galtavo.agent.secondhouse.main.fragment.smalltalk.RonyunNewsListFragment;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.app.TestApp;
import com.zhuge.common.event.HomeTabTopEvent;
import com.zhuge.common.service.RongYunService;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SecondHandModeMainActivityTest {

    @Test
    public void conversationTabShowsTheListAndTheUnreadBadge() {
        // The agent agreed to the privacy policy: the app's start-up work (its own conversation
        // rows among it) runs.
        SignedIn.consented();
        SignedIn.agent();
        RongIMClient.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, "7001", "7001",
                null, TextMessage.obtain("您好"), null);
        RongIMClient.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, "7002", "7002",
                null, TextMessage.obtain("房子还在吗"), null);
        ActivityController<SecondHandModeMainActivity> controller = Robolectric.buildActivity(SecondHandModeMainActivity.class).setup();
        SecondHandModeMainActivity home = controller.get();

        home.rbConversation.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RonyunNewsListFragment page = (RonyunNewsListFragment) home.fragments.get(home.nvp_tab.getCurrentItem());
        assertEquals("消息", page.titleText.getText().toString());
        // Both conversations' rows show on the first screen.
        RecyclerView list = page.getChildFragmentManager().findFragmentById(R.id.rong_content).getView()
                .findViewById(io.rong.imkit.R.id.rc_conversation_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertTrue(list.getAdapter().getItemCount() >= 2);
        assertEquals(list.getAdapter().getItemCount(), list.getChildCount());
        assertEquals(View.VISIBLE, home.tabNewsNumber.getVisibility());
        assertTrue(Integer.parseInt(home.tabNewsNumber.getText().toString()) >= 1);
    }

    @Test
    public void aMessageArrivingWhileTheHomeScreenShowsRaisesTheBadge() throws Exception {
        SignedIn.consented();
        SignedIn.agent();
        SecondHandModeMainActivity home = Robolectric.buildActivity(SecondHandModeMainActivity.class).setup().get();
        // The IM service that the home screen starts connects the agent.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(RongYunService.class, started).create().startCommand(0, 1);
        TestApp.await(() -> RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        int before = home.tabNewsNumber.getVisibility() == View.VISIBLE ? Integer.parseInt(home.tabNewsNumber.getText().toString()) : 0;

        RongIMClient.getInstance().deliverIncoming(Conversation.ConversationType.PRIVATE, "7002", "7002", TextMessage.obtain("还在吗"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, home.tabNewsNumber.getVisibility());
        assertEquals(String.valueOf(before + 1), home.tabNewsNumber.getText().toString());
    }

    @Test
    public void scrolledHomeTurnsTheHomeButtonIntoBackToTop() {
        SignedIn.agent();
        SecondHandModeMainActivity home = Robolectric.buildActivity(SecondHandModeMainActivity.class).setup().get();

        EventBus.getDefault().post(new HomeTabTopEvent(false));
        assertEquals(View.GONE, home.rbHome.getVisibility());
        assertEquals(View.VISIBLE, home.rbHomeTop.getVisibility());

        EventBus.getDefault().post(new HomeTabTopEvent(true));
        assertEquals(View.VISIBLE, home.rbHome.getVisibility());
        assertEquals(View.GONE, home.rbHomeTop.getVisibility());
    }
}
