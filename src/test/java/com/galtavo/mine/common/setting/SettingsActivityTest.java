package com.galtavo.mine.common.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavo.agent.commonality.activity.UpdateActivity;
import com.galtavo.mine.R;
import com.google.gson.JsonObject;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.app.App;
import com.zhuge.common.app.TestApp;
import com.zhuge.common.usersystem.UserSystemTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import router.Router;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private SettingsActivity open() {
        Router.getInstance().build("/mine/settings").navigation();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    private static void idle(int tries) throws InterruptedException {
        for (int i = 0; i < tries; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void signOutTellsTheServerAndForgetsTheUser() throws Exception {
        JsonObject agent = TestApp.backend.store().agentByPhone("13800138000");
        SignedIn.agent();
        SettingsActivity screen = open();

        screen.findViewById(R.id.text_login_out).performClick();
        for (int i = 0; i < 200 && UserSystemTool.getCurrentUserInfo() != null; i++) {
            idle(1);
        }

        assertNull(UserSystemTool.getCurrentUserInfo());
        assertEquals("0", agent.getAsJsonObject("broker_info").get("is_login").getAsString());
    }

    @Test
    public void signOutWithoutAStoredUserOnlySaysSo() {
        SettingsActivity screen = open();

        screen.findViewById(R.id.text_login_out).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("解析用户信息失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkForUpdatesSaysTheAppIsCurrent() throws Exception {
        SettingsActivity screen = open();

        screen.findViewById(R.id.app_update).performClick();
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            idle(1);
        }

        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        TestApp.backend.store().object("app_version").addProperty("versionCode", App.getApp().getVersionCode() + 1);
        SettingsActivity screen = open();
        screen.findViewById(R.id.app_update).performClick();
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        assertTrue(TestApp.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null));
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, next[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // 立即更新 asks for storage; the user allows it; the download goes to the installer.
        update.findViewById(com.galtavo.agent.R.id.confirm).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(update).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        update.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        assertTrue(TestApp.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(next[0].getAction())));
        assertEquals("application/vnd.android.package-archive", next[0].getType());
        assertEquals("com.gaodedk.agent.FileProvider", next[0].getData().getAuthority());
        try (java.io.InputStream apk = app.getContentResolver().openInputStream(next[0].getData())) {
            assertTrue(apk.read() >= 0);
        }
    }

    @Test
    public void permissionManagementListsThePermissionsAndATappedOneOpensTheSystemSettings() {
        SignedIn.agent();
        SettingsActivity settings = open();
        settings.findViewById(R.id.permission_manage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PermissionSettingActivity.class.getName(), next.getComponent().getClassName());
        PermissionSettingActivity screen = Robolectric.buildActivity(PermissionSettingActivity.class, next).setup().get();

        assertEquals("权限管理", screen.titleText.getText().toString());
        RecyclerView list = screen.recyclerView;
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertEquals(5, list.getChildCount());
        assertEquals("相机", ((TextView) list.getChildAt(1).findViewById(R.id.item_permission_setting_tv_title)).getText().toString());
        assertEquals("用于定位您当前所在城市", ((TextView) list.getChildAt(0).findViewById(R.id.item_permission_setting_tv_desc)).getText().toString());

        list.getChildAt(1).performClick();
        Intent system = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, system.getAction());
        assertEquals("package:" + screen.getPackageName(), system.getDataString());
    }
}
