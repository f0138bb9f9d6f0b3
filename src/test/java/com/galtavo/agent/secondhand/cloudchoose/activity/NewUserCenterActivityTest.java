package com.galtavo.agent.secondhand.cloudchoose.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavo.agent.secondhand.cloudchoose.FragmentHost;
import com.galtavo.agent.secondhand.cloudchoose.activity.newusercenter.NewUserCenterActivity;
import com.galtavo.agent.secondhand.cloudchoose.activity.newusercenter.addfollow.AddFollowActivity;
import com.galtavo.agent.secondhand.cloudchoose.fragment.newusercenter.buyintention.PayIntentionFragment;
import com.galtavo.agent.secondhand.cloudchoose.fragment.newusercenter.followstatus.FollowStatusFragment;
import com.galtavo.agent.secondhouse.main.fragment.customers.CustomersFragment;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.commonality.fragment.TouristsFragmentTest;
import com.zhuge.common.commonality.fragment.wechatlist.WechatFragment;
import com.zhuge.common.app.TestApp;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** /app/user_center_info: a locked customer's card, with the add-follow-up entry. */
@RunWith(RobolectricTestRunner.class)
public class NewUserCenterActivityTest {

    /** The screens a test started; destroyed after it, so none stays subscribed to EventBus. */
    private static final java.util.List<ActivityController<?>> started = new java.util.ArrayList<>();

    private static <T extends android.app.Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        started.add(controller);
        return controller.setup().get();
    }

    @After
    public void destroyScreens() {
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
        started.clear();
    }


    private static NewUserCenterActivity open(String customerId) {
        FragmentHost.signIn();
        Bundle bundle = new Bundle();
        bundle.putString("origin_from", "2");
        bundle.putString("customer_id", customerId);
        bundle.putInt("is_wx", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewUserCenterActivity.class).putExtra("bundle", bundle);
        return start(NewUserCenterActivity.class, intent);
    }

    @Test
    public void showsTheCustomerAndOpensTheFollowUp() throws Exception {
        AgentSession.route("/app/user_center_info_follow", AddFollowActivity.class);
        NewUserCenterActivity screen = open("wx_7001");
        assertTrue(FragmentHost.until(() -> screen.vpUserCenter.getAdapter() != null));

        assertEquals("王女士", ((android.widget.TextView) screen.findViewById(com.galtavo.agent.R.id.title_text)).getText().toString());
        assertEquals("王女士", ((android.widget.TextView) screen.findViewById(com.galtavo.agent.R.id.tv_visitor_name)).getText().toString());
        assertEquals(3, screen.vpUserCenter.getAdapter().getCount());

        screen.findViewById(com.galtavo.agent.R.id.rl_add_follow).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddFollowActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("wx_7001", next.getStringExtra("phone_number"));
        assertEquals("2", next.getStringExtra("search_type"));

        // The note saved reloads the card: the 购买意向 page shows the intention as it now stands.
        assertTrue(FragmentHost.until(() -> "两居 600万以内".equals(intention(screen).tvSeeIntentionContent.getText().toString())));
        TestApp.backend.store().findBy("nh_user_profiles", "wx_id", "wx_7001").addProperty("descStrEnd", "三居 800万以内");
        AddFollowActivity note = start(AddFollowActivity.class, next);
        note.etFollowContent.setText("已电话回访");
        note.titleRightTextview.performClick();
        assertTrue(FragmentHost.until(() -> "三居 800万以内".equals(intention(screen).tvSeeIntentionContent.getText().toString())));
    }

    @Test
    public void aNoteAddedFromAVisitorsCentreShowsOnItsFollowPage() throws Exception {
        SignedIn.agent();
        WechatFragment visitors = TouristsFragmentTest.customersTab(CustomersFragment.TAB_PRIVATE_CUSTOMERS, "私客");
        RecyclerView list = visitors.getView().findViewById(com.zhuge.commonuitools.R.id.lock_recyclerview);
        assertTrue(FragmentHost.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2));
        TouristsFragmentTest.layOut(list);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NewUserCenterActivity centre = start(NewUserCenterActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(FragmentHost.until(() -> centre.vpUserCenter.getAdapter() != null));
        FollowStatusFragment follow = (FollowStatusFragment) centre.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FollowStatusFragment).findFirst().get();

        centre.findViewById(com.galtavo.agent.R.id.rl_add_follow).performClick();
        AddFollowActivity note = start(AddFollowActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        note.etFollowContent.setText("周先生要看两居，周末带看");
        note.titleRightTextview.performClick();
        assertTrue(FragmentHost.until(() -> follow.list.size() == 1));
        assertEquals("周先生要看两居，周末带看", follow.list.get(0).getContent());
    }

    /** The 购买意向 page the pager shows. */
    private static PayIntentionFragment intention(NewUserCenterActivity screen) {
        return (PayIntentionFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PayIntentionFragment).findFirst().orElse(null);
    }

    @Test
    public void anUnknownCustomerShowsTheServersMessage() throws Exception {
        open("wx_none");
        assertTrue(FragmentHost.until(() -> ShadowToast.showedToast("用户不存在")));
    }
}
