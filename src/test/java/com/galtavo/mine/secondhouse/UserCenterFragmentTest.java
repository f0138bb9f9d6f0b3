package com.galtavo.mine.secondhouse;

import static com.zhuge.common.app.TestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.yalantis.ucrop.UCropActivity;
import com.zhuge.common.commonality.activity.AddRemarkActivity;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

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
    public void aNewIntroductionShowsOnTheMineTab() throws Exception {
        UserCenterFragment mine = openMineTab();
        Activity home = mine.getActivity();
        mine.mUsercenterIntroduction.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult editor = shadowOf(home).getNextStartedActivityForResult();
        AddRemarkActivity screen = Robolectric.buildActivity(AddRemarkActivity.class, editor.intent).setup().get();
        screen.etRemarkContent.setText("十年经验，专注海淀二手房");
        screen.titleRightTextview.performClick();
        await(screen::isFinishing);
        shadowOf(home).receiveResult(editor.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());

        assertEquals("十年经验，专注海淀二手房", mine.mUsercenterIntroduction.getText().toString());
        assertEquals("十年经验，专注海淀二手房", agent.getAsJsonObject("broker_info").get("self_introduce").getAsString());
    }

    @Test
    public void aNewAvatarFromTheAlbumIsUploadedAndShowsOnTheMineTab() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        UserCenterFragment mine = openMineTab();
        Activity home = mine.getActivity();
        mine.imgUserHeader.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's second row: 从相册选择.
        ((ViewGroup) ((ViewGroup) sheet.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        await(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult album = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());

        File photo = new File(home.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(home).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        ActivityController<UCropActivity> cropping = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup();
        shadowOf(home).receiveResult(crop.intent, shadowOf(cropping.get()).getResultCode(), shadowOf(cropping.get()).getResultIntent());
        // The badge shows on the upload's answer; the address is saved by a request sent after it.
        await(() -> mine.headImgStatusLayout.getVisibility() == View.VISIBLE
                && agent.getAsJsonObject("broker_info").get("header_pic").getAsString().contains("/static/upload/"));

        assertEquals(View.VISIBLE, mine.headImgStatusLayout.getVisibility());
        assertEquals("待审核", mine.headImgStatus.getText().toString());
        assertTrue(agent.getAsJsonObject("broker_info").get("header_pic").getAsString().contains("/static/upload/"));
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
