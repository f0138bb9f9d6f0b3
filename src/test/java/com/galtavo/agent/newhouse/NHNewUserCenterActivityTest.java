package com.galtavo.agent.newhouse;

import static com.galtavo.agent.newhouse.NewHouseTestSupport.signIn;
import static com.galtavo.agent.newhouse.NewHouseTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galtavo.agent.R;
import com.galtavo.agent.newhouse.activity.usercenterinfo.NHNewUserCenterActivity;
import com.galtavo.agent.newhouse.activity.usercenterinfo.addfollow.NHAddFollowActivity;
import com.galtavo.agent.newhouse.fragment.newusercenter.buyintention.NHPayIntentionFragment;
import com.galtavo.agent.newhouse.fragment.newusercenter.interactive.NHNewInteractiveFragment;
import com.zhuge.common.app.TestApp;
import com.zhuge.common.ui.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** /app/user_nh_center_info: a customer's card, with the interactions, intention and follow-up tabs. */
@RunWith(RobolectricTestRunner.class)
public class NHNewUserCenterActivityTest {

    private static NHNewUserCenterActivity open(String customerId) {
        signIn();
        Bundle bundle = new Bundle();
        bundle.putString("origin_from", "2");
        bundle.putString("customer_id", customerId);
        bundle.putInt("is_wx", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NHNewUserCenterActivity.class).putExtra("bundle", bundle);
        return Robolectric.buildActivity(NHNewUserCenterActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheCustomerAndTheTabs() throws Exception {
        NHNewUserCenterActivity screen = open("wx_7001");
        TextView name = screen.findViewById(R.id.tv_visitor_name);
        waitFor(() -> name.getText().length() > 0);

        assertEquals("王女士", name.getText().toString());
        assertEquals("王女士", ((TextView) screen.findViewById(R.id.title_text)).getText().toString());
        assertEquals("ID80017", ((TextView) screen.findViewById(R.id.tv_visitor_id)).getText().toString());
        assertEquals("2026-12-15 看过望京新城", ((TextView) screen.findViewById(R.id.tv_contact_content)).getText().toString());
        assertEquals(2, ((TagFlowLayout) screen.findViewById(R.id.txt_visitor_tag)).getChildCount());

        ViewPager tabs = screen.findViewById(R.id.vp_user_center);
        assertEquals(3, tabs.getAdapter().getCount());
        assertEquals("购买意向", tabs.getAdapter().getPageTitle(1).toString());
        // The interactions tab loads the customer's visits.
        NHNewInteractiveFragment interactions = (NHNewInteractiveFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NHNewInteractiveFragment).findFirst().get();
        waitFor(() -> interactions.adapter.getData().size() == 1);
        assertEquals("望京新城", interactions.adapter.getData().get(0).getContent());
    }

    /** The 购买意向 page the pager shows. */
    private static NHPayIntentionFragment intention(NHNewUserCenterActivity screen) {
        return (NHPayIntentionFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NHPayIntentionFragment).findFirst().orElse(null);
    }

    /** A note added from the card's 添加跟进 reloads the card: the 购买意向 page shows the intention as it now stands. */
    @Test
    public void aFollowNoteReloadsTheIntentionPage() throws Exception {
        NHNewUserCenterActivity screen = open("wx_7001");
        waitFor(() -> intention(screen) != null && intention(screen).tvSeeIntentionContent.getText().length() > 0);
        assertEquals("两居 600万以内", intention(screen).tvSeeIntentionContent.getText().toString());
        TestApp.backend.store().findBy("nh_user_profiles", "wx_id", "wx_7001").addProperty("descStrEnd", "三居 800万以内");

        screen.findViewById(R.id.rl_add_follow).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NHAddFollowActivity note = Robolectric.buildActivity(NHAddFollowActivity.class, next).setup().get();
        ((EditText) note.findViewById(R.id.et_follow_content)).setText("已电话回访");
        note.findViewById(R.id.title_right_textview).performClick();

        waitFor(() -> "三居 800万以内".equals(intention(screen).tvSeeIntentionContent.getText().toString()));
        assertEquals(View.VISIBLE, intention(screen).llInfo.getVisibility());
    }

    @Test
    public void anUnknownCustomerShowsTheServersMessage() throws Exception {
        open("wx_none");
        waitFor(() -> ShadowToast.showedToast("用户不存在"));
    }
}
