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
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.zhuge.common.app.TestApp;
import com.zhuge.common.commonality.activity.login.GuideActivity;
import com.zhuge.common.tools.utils.SharedPreferenceUtil;
import com.zhuge.commonuitools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** The manifest's launcher, started as Android starts it. */
    private Activity launch() throws Exception {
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
    public void theServersAdCountsDownAndSkipOpensTheGuide() throws Exception {
        Activity splash = launch();
        agree();
        TextView countDown = splash.findViewById(R.id.tvCountDown);
        for (int i = 0; i < 200 && countDown.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // The server's ad lasts 3 seconds; how many are left depends on how fast this machine is.
        assertTrue(countDown.getText().toString().matches("跳过 [0-3]"));

        countDown.performClick();

        assertEquals(GuideActivity.class.getName(), nextStarted().getComponent().getClassName());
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
