package com.galtavo.agent.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.idlefish.flutterboost.FlutterBoost;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.commonality.activity.login.GuideActivity;
import com.zhuge.common.commonality.activity.login.PhoneLoginActivity;
import com.zhuge.common.tools.MissionJumpRouter;
import com.zhuge.common.usersystem.UserSystemTool;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Flutter pages: FlutterBoost, set up once the user has agreed, opens them in BaseFlutterActivity. */
@RunWith(RobolectricTestRunner.class)
public class FlutterContainerTest {

    @Before
    public void agreedAndSignedIn() {
        SignedIn.consented();
        SignedIn.agent();
    }

    private static Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the page named like a mission would, and returns its container screen. */
    private static BaseFlutterActivity openPersonalInfo() {
        Robolectric.buildActivity(GuideActivity.class).setup();
        MissionJumpRouter.routeWithMissionType("2", RuntimeEnvironment.getApplication());
        Intent container = nextStarted();
        assertEquals(BaseFlutterActivity.class.getName(), container.getComponent().getClassName());
        return Robolectric.buildActivity(BaseFlutterActivity.class, container).setup().get();
    }

    @Test
    public void aFlutterRouteOpensTheContainerWithThePageAndTheBasicInfo() {
        BaseFlutterActivity page = openPersonalInfo();

        assertEquals("/personalInfoPage", page.getUrl());
        List<String> sent = FlutterBoost.instance().sentEventNames();
        assertEquals("updateBasicInfo", sent.get(sent.size() - 1));
        Map<String, Object> info = FlutterBoost.instance().sentEventArgs().get(sent.size() - 1);
        assertEquals(UserSystemTool.getUserId(), info.get("brokerId"));
        assertEquals(UserSystemTool.getCurrentUserInfo().getToken(), info.get("token"));

        // The page asks for the sign-in screen: it opens and the page closes.
        FlutterBoost.instance().sendEventToNative("pushLoginPage", new HashMap<>());
        assertEquals(PhoneLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void onlyThePageOnTopActsOnAnEvent() {
        BaseFlutterActivity below = openPersonalInfo();
        BaseFlutterActivity top = openPersonalInfo();

        FlutterBoost.instance().sendEventToNative("popFlutterPage", new HashMap<>());

        assertTrue(top.isFinishing());
        assertFalse(below.isFinishing());
    }

    @Test
    public void aCroppedPictureIsUploadedAndItsAddressHandedToFlutter() throws Exception {
        BaseFlutterActivity page = openPersonalInfo();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "crop.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        int before = FlutterBoost.instance().sentEventNames().size();

        Intent cropped = new Intent().putExtra("com.yalantis.ucrop.OutputUri", Uri.fromFile(picture));
        page.onActivityResult(4, android.app.Activity.RESULT_OK, cropped);

        Map<String, Object> args = null;
        for (int i = 0; i < 200 && args == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<String> sent = FlutterBoost.instance().sentEventNames();
            for (int j = before; j < sent.size(); j++) {
                if ("cropImage".equals(sent.get(j))) {
                    args = FlutterBoost.instance().sentEventArgs().get(j);
                }
            }
            Thread.sleep(25);
        }
        assertNotNull(args);
        assertTrue(String.valueOf(args.get("url")).contains("/static/upload/"));
    }

    @Test
    public void aCallThePageAsksForGoesThroughAVirtualNumber() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        BaseFlutterActivity page = openPersonalInfo();
        Map<String, Object> customer = new HashMap<>();
        customer.put("phone", "13912345678");
        FlutterBoost.instance().sendEventToNative("recruit/makePhoneCall", customer);

        // The agent confirms the number to call from.
        Intent[] asked = new Intent[1];
        for (int i = 0; i < 200 && asked[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            asked[0] = shadowOf(page).getNextStartedActivity();
            Thread.sleep(25);
        }
        com.zhuge.common.commonality.activity.login.CurrentLoginDialogActivity from =
                Robolectric.buildActivity(com.zhuge.common.commonality.activity.login.CurrentLoginDialogActivity.class, asked[0]).setup().get();
        from.findViewById(com.zhuge.commonuitools.R.id.tv_ok).performClick();
        page.onActivityResult(0x54, android.app.Activity.RESULT_OK, shadowOf(from).getResultIntent());

        android.app.Dialog dialog = null;
        for (int i = 0; i < 200 && dialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            android.app.Dialog latest = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            dialog = latest instanceof com.zhuge.common.ui.dialog.CommonDialog ? latest : null;
            Thread.sleep(25);
        }
        assertNotNull(dialog);
        com.google.gson.JsonObject bind = com.zhuge.common.app.TestApp.backend.store().list("virtual_binds").get(0).getAsJsonObject();
        assertEquals("13912345678", bind.get("called").getAsString());
        assertEquals(UserSystemTool.getUserName(), bind.get("caller").getAsString());
        assertEquals("17000005678", page.virtualPhone);
    }

    @Test
    public void anUploadedLicenceIsKeptAndTheAccountSettingsOpenAndHomeIsReached() {
        BaseFlutterActivity page = openPersonalInfo();
        Map<String, Object> licence = new HashMap<>();
        licence.put("type", 1);
        licence.put("imageUrl", "/static/licence.png");
        licence.put("content", "91110105MA00000000");
        licence.put("status", "1");
        FlutterBoost.instance().sendEventToNative("uploadAgentCompanyInfoSuccess", licence);

        Intent settings = shadowOf(page).getNextStartedActivity();
        assertEquals(com.galtavo.mine.common.AccountSettingActivity.class.getName(), settings.getComponent().getClassName());
        String id = UserSystemTool.getCurrentUserInfo().getBroker_info().getId();
        assertEquals("/static/licence.png", com.zhuge.common.tools.utils.SPUtils.get("business_key_" + id, ""));
        assertEquals("1", UserSystemTool.getCurrentUserInfo().getBroker_info().getBusiness_status());

        FlutterBoost.instance().sendEventToNative("popToHome", new HashMap<>());
        Intent home = shadowOf(page).getNextStartedActivity();
        assertEquals(com.galtavo.agent.secondhouse.main.activity.SecondHandModeMainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("home", home.getStringExtra("viewpagerIndex"));
    }

    @Test
    public void aChatThePageOpensIsTheSystemsOnlyForItsOwnId() {
        app.bridge.FlutterRouteDelegate delegate = new app.bridge.FlutterRouteDelegate();
        Map<String, Object> system = new HashMap<>();
        system.put("im_user_id", "zgzf");
        delegate.pushNativeRoute(new com.idlefish.flutterboost.FlutterBoostRouteOptions.Builder()
                .pageName("/native/gotoChatPage").arguments(system).build());
        Intent chat = nextStarted();
        assertEquals(com.galtavo.agent.secondhand.smalltalk.activity.convertsation.ConversationActivity.class.getName(),
                chat.getComponent().getClassName());
        assertEquals("system", chat.getStringExtra("ConversationType"));

        Map<String, Object> customer = new HashMap<>();
        customer.put("im_user_id", "u1002");
        delegate.pushNativeRoute(new com.idlefish.flutterboost.FlutterBoostRouteOptions.Builder()
                .pageName("/native/gotoChatPage").arguments(customer).build());
        chat = nextStarted();
        assertEquals("private", chat.getStringExtra("ConversationType"));
        assertEquals("u1002", chat.getStringExtra("targetId"));
    }

    @Test
    public void aRadarHouseWithAPriceChangeOpensItsDetailsUnderItsDatumId() {
        Map<String, Object> radar = new HashMap<>();
        radar.put("from", "houseRadar");
        radar.put("id", "7001");
        radar.put("change_type", "1");
        radar.put("pre_house_price", "320");
        radar.put("now_house_price", "300");
        radar.put("datum_id", "5566");
        new app.bridge.FlutterRouteDelegate().pushNativeRoute(new com.idlefish.flutterboost.FlutterBoostRouteOptions.Builder()
                .pageName("/native/secondHouseDetailPage").arguments(radar).build());
        Intent details = nextStarted();
        assertEquals("7001", details.getStringExtra("houseId"));
        assertEquals("5566", details.getStringExtra("datumId"));
    }

    @Test
    public void aResumeThatFailsToDownloadClosesItsProgress() throws Exception {
        openPersonalInfo();
        Map<String, Object> resume = new HashMap<>();
        resume.put("resumeUrl", com.zhuge.common.app.TestApp.backend.url() + "/resumes/gone.pdf");
        FlutterBoost.instance().sendEventToNative("recruit/resumePreview", resume);
        com.zhuge.common.app.TestApp.allowAsked();

        assertTrue(com.zhuge.common.app.TestApp.await(() -> "下载失败".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        android.app.Dialog progress = null;
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            progress = dialog instanceof android.app.ProgressDialog ? dialog : progress;
        }
        assertNotNull(progress);
        assertFalse(progress.isShowing());
    }
}
