package com.zhuge.common.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.zhuge.common.commonality.activity.login.LoginActivity;
import com.zhuge.common.commonality.activity.splash.SplashActivity;
import com.zhuge.commonuitools.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Signs an agent of the data files in through the app's own sign-in screen, as its user does: the
 * code screen that the phone screen opens with the phone, the SMS code typed, 登录 pressed. What
 * the app stores (user, status) comes from the backend's answer; nothing is set here.
 */
public final class SignedIn {
    private SignedIn() {
    }

    /**
     * The user's 同意 on the privacy dialog of the app's first start (the launcher), which lets the
     * app's start-up work run; once it has shown its answer the launcher is closed and its records
     * cleared, as below.
     */
    public static void consented() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        // The user sees its answer (the ad, or the next screen) first: closed in the middle of the
        // request, the launcher would leave the HTTP client a connection that no later call gets
        // through (OkHttp 3 retries it without end).
        try {
            TestApp.await(() -> splash.get().mTvCountDown.getVisibility() == android.view.View.VISIBLE
                    || shadowOf(app).peekNextStartedActivity() != null);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        splash.pause().stop().destroy();
        shadowOf(app).clearNextStartedActivities();
        ShadowDialog.reset();
    }

    /** The data file's agent (13800138000). */
    public static void agent() {
        as("13800138000");
    }

    /** The agent of this phone, with the SMS code the backend holds for it. */
    public static void as(String phone) {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class,
                new Intent(app, LoginActivity.class).putExtra("phone", phone)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearNextStartedActivities();
        ((EditText) screen.get().findViewById(R.id.et_yanzheng))
                .setText(server.Store.str(TestApp.backend.store().agentByPhone(phone), "sms_code"));
        screen.get().findViewById(R.id.btn_login).performClick();
        try {
            // Once the user is stored the screen opens the home screen.
            if (!TestApp.await(() -> shadowOf(app).peekNextStartedActivity() != null)) {
                throw new AssertionError("not signed in: " + ShadowToast.getTextOfLatestToast());
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // The sign-in screen is closed; Robolectric's record of what it started (the home screen,
        // left unstarted: a test opens the screen it needs) and showed (its progress dialog) is
        // cleared, so that a test finds there only what its own screens do.
        screen.pause().stop().destroy();
        shadowOf(app).clearNextStartedActivities();
        ShadowDialog.reset();
    }
}
