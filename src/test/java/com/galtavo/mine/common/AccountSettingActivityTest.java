package com.galtavo.mine.common;

import static com.zhuge.common.app.TestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.app.TestApp;
import com.zhuge.common.ui.dialog.BindPhoneDialog;
import com.zhuge.common.usersystem.UserSystemTool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import router.Router;

@RunWith(RobolectricTestRunner.class)
public class AccountSettingActivityTest {
    private JsonObject agent;

    @Before
    public void signIn() {
        agent = TestApp.backend.store().agentByPhone("13800138000");
        SignedIn.agent();
    }

    private static AccountSettingActivity open() {
        Router.getInstance().build("/mine/account_setting").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(AccountSettingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AccountSettingActivity.class, intent).setup().get();
    }

    /** Types the number into the open bind dialog and presses 确定. */
    private static void bind(String phone) {
        BindPhoneDialog dialog = (BindPhoneDialog) ShadowDialog.getLatestDialog();
        dialog.phoneView.setText(phone);
        ViewGroup content = (ViewGroup) dialog.phoneView.getParent();
        content.getChildAt(content.getChildCount() - 1).performClick();
    }

    @Test
    public void showsTheAccountAndBindsANewPhone() throws Exception {
        AccountSettingActivity screen = open();
        await(() -> "去填写".equals(screen.tvUploadJobholderInfo.getText().toString()));

        assertEquals("1001", screen.tvId.getText().toString());
        assertEquals("13800138000", screen.tvPhoneBind.getText().toString());
        assertEquals(screen.getString(com.zhuge.commonuitools.R.string.certified), screen.tvGoJobInfo.getText().toString());
        assertEquals(View.GONE, screen.tvFailReason.getVisibility());

        screen.tvPhoneBind.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        bind("13900139000");
        await(() -> "13900139000".equals(screen.tvPhoneBind.getText().toString()));

        assertEquals("13900139000", screen.tvPhoneBind.getText().toString());
        assertEquals("13900139000", agent.getAsJsonObject("ext").get("mobile").getAsString());
        assertEquals("13900139000", UserSystemTool.getUserStatus().getMobile());
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongNumberIsRefusedAndTheOldOneStays() throws Exception {
        AccountSettingActivity screen = open();
        screen.tvPhoneBind.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        bind("12345");
        await(() -> "绑定失败".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("绑定失败", ShadowToast.getTextOfLatestToast());
        assertEquals("13800138000", screen.tvPhoneBind.getText().toString());
    }

    @Test
    public void aRejectedAgentSeesWhyHisWorkInfoFailed() throws Exception {
        // The server has rejected the agent's work info (status 2) when the agent signs in again.
        agent.getAsJsonObject("ext").addProperty("reject_reason", "名片照片不清晰");
        agent.getAsJsonObject("ext").addProperty("status", 2);
        SignedIn.agent();
        AccountSettingActivity screen = open();
        await(() -> screen.tvFailReason.getText().length() > 0);

        assertEquals("未通过", screen.tvGoJobInfo.getText().toString());
        assertEquals("原因:名片照片不清晰", screen.tvFailReason.getText().toString());
    }
}
