package com.zhuge.common.commonality.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.galtavo.agent.secondhouse.main.activity.SecondHandModeMainActivity;
import com.galtavo.agent.secondhouse.main.fragment.homefragment.HomeFragment;
import com.zhuge.common.app.TestApp;
import com.zhuge.common.commonality.activity.login.GuideActivity;
import com.zhuge.common.commonality.activity.login.LoginActivity;
import com.zhuge.common.commonality.activity.login.PhoneLoginActivity;
import com.zhuge.common.tools.utils.SharedPreferenceUtil;
import com.zhuge.commonuitools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** The manifest's launcher, started as Android starts it. */
    private static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(intent);
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(SplashActivity.class, launcher);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Runs the main thread until the app starts a screen (the backend answers on its own threads). */
    private static Intent nextStarted() throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(25);
        }
        return next;
    }

    private static void agree() {
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
    }

    @Test
    public void firstStartAsksForConsentAndDisagreeEndsIt() throws Exception {
        Activity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.content);
        assertTrue(content.getText().toString().contains("《示例端口服务隐私权政策》"));

        dialog.findViewById(R.id.disagree).performClick();

        assertTrue(splash.isFinishing());
        assertFalse(SharedPreferenceUtil.getBoolean("is_user_agree_privacy_policy", false));
    }

    @Test
    public void agreeStoresConsentAndWithoutAnAdOpensTheGuide() throws Exception {
        clearAds();
        launch();
        agree();

        assertTrue(SharedPreferenceUtil.getBoolean("is_user_agree_privacy_policy", false));
        assertEquals(GuideActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void agreeClosesTheConsentDialogBeforeTheAdShows() throws Exception {
        Activity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        agree();

        TextView countDown = splash.findViewById(R.id.tvCountDown);
        assertTrue(TestApp.await(() -> countDown.getVisibility() == View.VISIBLE));
        assertFalse(dialog.isShowing());
    }

    /** Starts the Intent the app sent for the screen of this type. */
    private static <T extends Activity> T start(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The first start as a new agent goes through it: consent, the server's ad (skipped), the
     * guide, the phone and the SMS code; it ends on the home screen's home tab.
     */
    private static HomeFragment firstStart() throws Exception {
        Activity splash = launch();
        agree();
        TextView countDown = splash.findViewById(R.id.tvCountDown);
        assertTrue(TestApp.await(() -> countDown.getVisibility() == View.VISIBLE));
        // The server's ad lasts 3 seconds; how many are left depends on how fast this machine is.
        assertTrue(countDown.getText().toString().matches("跳过 [0-3]"));
        countDown.performClick();
        // The splash closes itself 100 ms after it opened the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());

        GuideActivity guide = start(nextStarted(), GuideActivity.class);
        guide.vpGuide.setCurrentItem(1);
        guide.vpGuide.getChildAt(1).performClick();

        PhoneLoginActivity phone = start(nextStarted(), PhoneLoginActivity.class);
        ((EditText) phone.findViewById(R.id.et_phone)).setText("13800138000");
        ((CheckBox) phone.findViewById(R.id.privacy_checkbox)).setChecked(true);
        phone.findViewById(R.id.confirm).performClick();

        LoginActivity login = start(nextStarted(), LoginActivity.class);
        assertEquals("138 0013 8000", ((TextView) login.findViewById(R.id.phone_text)).getText().toString());
        ((EditText) login.findViewById(R.id.et_yanzheng)).setText("666666");
        login.findViewById(R.id.btn_login).performClick();

        SecondHandModeMainActivity main = start(nextStarted(), SecondHandModeMainActivity.class);
        return (HomeFragment) main.fragments.get(main.nvp_tab.getCurrentItem());
    }

    @Test
    public void firstStartLeadsThroughConsentAdGuideAndSignInToTheHomeTab() throws Exception {
        HomeFragment home = firstStart();
        // The agent's counters (the server's home statistics) rise to their values.
        assertTrue(TestApp.await(() -> "12".equals(home.mGaodeCallCountTv.getText().toString())
                && "5".equals(home.tvTelCount.getText().toString()) && "8".equals(home.tvGaodeStayCount.getText().toString())));
        assertEquals("Hi～李明", home.tvName.getText().toString());
    }

    @Test
    public void aSignedInAgentsNextStartGoesStraightToTheHomeScreen() throws Exception {
        firstStart();
        clearAds();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        launch();

        SecondHandModeMainActivity home = start(nextStarted(), SecondHandModeMainActivity.class);
        assertTrue(home.fragments.get(home.nvp_tab.getCurrentItem()).isAdded());
    }

    @Test
    public void aCustomerLinkOpensThatCustomerForASignedInAgent() throws Exception {
        firstStart();
        clearAds();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent link = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .setData(android.net.Uri.parse("agent://open?typeapp=customerdetail&user_id=7001"));
        Robolectric.buildActivity(SplashActivity.class, link).setup();

        Intent next = nextStarted();
        assertEquals(com.zhuge.common.commonality.activity.cusercenter.CUserCenterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7001", next.getStringExtra("cUserId"));
    }

    @Test
    public void aFailedAdCallStillOpensTheGuide() throws Exception {
        clearAds();
        TestApp.backend.store().list("splash_ads").add(new JsonPrimitive("not an ad"));
        launch();
        agree();

        assertEquals(GuideActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    private static void clearAds() {
        JsonArray ads = TestApp.backend.store().list("splash_ads");
        while (ads.size() > 0) {
            ads.remove(0);
        }
    }
}
