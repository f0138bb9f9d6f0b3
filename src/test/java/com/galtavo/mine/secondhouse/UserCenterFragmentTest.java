package com.galtavo.mine.secondhouse;

import static com.zhuge.common.app.TestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.galtavo.agent.secondhouse.main.activity.SecondHandModeMainActivity;
import com.galtavo.mine.common.setting.SettingsActivity;
import com.google.gson.JsonObject;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.app.TestApp;
import com.zhuge.common.usersystem.UserSystemTool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {
    private JsonObject agent;

    @Before
    public void signIn() throws InterruptedException {
        // Answers still on their way to the previous test's screens land before this one signs in.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        agent = TestApp.backend.store().agentByPhone("13800138000");
        SignedIn.agent();
    }

    private static UserCenterFragment openMineTab() {
        SecondHandModeMainActivity main = Robolectric.buildActivity(SecondHandModeMainActivity.class).setup().get();
        main.rbUser.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (UserCenterFragment) main.fragments.get(main.nvp_tab.getCurrentItem());
    }

    @Test
    public void mineTabShowsTheServersAgentAndOpensTheSettings() throws Exception {
        // The server's record has changed since sign-in: the tab shows it once it comes back.
        agent.getAsJsonObject("broker_info").addProperty("real_name", "李明明");
        UserCenterFragment mine = openMineTab();
        await(() -> "李明明".equals(mine.textUserName.getText().toString()));

        assertEquals("李明明", mine.textUserName.getText().toString());
        assertEquals("13800138000", mine.textUserPhone.getText().toString());
        assertEquals("示例房产", mine.mTextUserAddress.getText().toString());
        assertEquals("4000000000", mine.textCustomerTel.getText().toString());
        assertEquals("专注北京二手房", mine.mUsercenterIntroduction.getText().toString());

        mine.mImgSetting.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void openedOnTheMinePageByItsExtraShowsTheAgent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecondHandModeMainActivity.class)
                .putExtra("viewpagerIndex", "mine");
        SecondHandModeMainActivity main = Robolectric.buildActivity(SecondHandModeMainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        UserCenterFragment mine = (UserCenterFragment) main.fragments.get(main.nvp_tab.getCurrentItem());
        assertEquals("李明", mine.textUserName.getText().toString());
    }

    @Test
    public void anAgentWhoseRoleIsNoLongerSecondHandIsToldToSignInAgain() {
        // An agent of another role (role_type 9).
        SignedIn.as("13800138002");
        openMineTab();

        assertEquals("登录信息已过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closingTheManualsFloatTellsTheServerAndHidesIt() throws Exception {
        agent.getAsJsonObject("broker_info").addProperty("manual_suspension", "1");
        signIn();
        agent.getAsJsonObject("broker_info").addProperty("real_name", "李明明");
        UserCenterFragment mine = openMineTab();
        // The info the tab asks for on showing is in before the float is closed.
        await(() -> "李明明".equals(mine.textUserName.getText().toString()));
        assertEquals(View.VISIBLE, mine.dragFrameLayout.getVisibility());

        // The float's second child is its close button.
        mine.dragFrameLayout.getChildAt(1).performClick();
        await(() -> mine.dragFrameLayout.getVisibility() == View.GONE);

        assertEquals(View.GONE, mine.dragFrameLayout.getVisibility());
        assertEquals("0", agent.getAsJsonObject("broker_info").get("manual_suspension").getAsString());
        assertEquals("0", UserSystemTool.getCurrentUserInfo().getBroker_info().getManual_suspension());
    }

    @Test
    public void thePlansOpenOnlyForAnEnabledAgentOfAPayingCity() {
        // The server's account state (ext) changes; the app learns each at its next sign-in.
        JsonObject ext = agent.getAsJsonObject("ext");
        ext.addProperty("is_disable", 2);
        SignedIn.agent();
        UserCenterFragment mine = openMineTab();
        mine.mTextRecharge.performClick();
        assertEquals(mine.getString(com.galtavo.mine.R.string.disable_desc), ShadowToast.getTextOfLatestToast());

        ext.addProperty("is_disable", 1);
        ext.addProperty("city_payment_status", 0);
        SignedIn.agent();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        mine.mTextRecharge.performClick();
        assertEquals(mine.getString(com.galtavo.mine.R.string.un_open_recharge_tips), ShadowToast.getTextOfLatestToast());

        ext.addProperty("city_payment_status", 1);
        SignedIn.agent();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        mine.mTextRecharge.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyPlanActivity.class.getName(), next.getComponent().getClassName());
    }
}
