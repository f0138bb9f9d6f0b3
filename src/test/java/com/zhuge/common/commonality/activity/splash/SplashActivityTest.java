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
import android.widget.TextView;

import com.zhuge.common.app.TestApp;
import com.zhuge.common.commonality.activity.login.GuideActivity;
import com.zhuge.common.tools.utils.SharedPreferenceUtil;
import com.zhuge.commonuitools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** The manifest's launcher, started as Android starts it. */
    private ActivityController<? extends Activity> launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(intent);
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(SplashActivity.class, launcher);
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    @Test
    public void firstStartAsksForConsentAndDisagreeEndsIt() throws Exception {
        Activity splash = launch().get();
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
        while (TestApp.backend.store().list("splash_ads").size() > 0) {
            TestApp.backend.store().list("splash_ads").remove(0);
        }
        launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();

        assertTrue(SharedPreferenceUtil.getBoolean("is_user_agree_privacy_policy", false));
        Application app = RuntimeEnvironment.getApplication();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
            Thread.sleep(25);
        }
        assertNotNull(next);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
    }
}
