package com.zhuge.common.commonality.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.commonuitools.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import router.Router;

/** Sign-in by SMS code: /common/phone_login takes the phone, /common/login the code. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signedOut() {
        PhoneLoginActivity.mTimer = 0L;
    }

    /** Waits (the backend answers on other threads) until the app starts its next screen. */
    private Intent nextStarted() throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
            if (next == null) Thread.sleep(25);
        }
        return next;
    }

    private void idleFor(int ms) throws InterruptedException {
        for (int i = 0; i < ms / 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    private Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private Activity phoneScreenWith(String phone, boolean agreed) throws Exception {
        Router.getInstance().build("/common/phone_login").navigation();
        Intent open = nextStarted();
        assertEquals(PhoneLoginActivity.class.getName(), open.getComponent().getClassName());
        Activity screen = start(open);
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        ((CheckBox) screen.findViewById(R.id.privacy_checkbox)).setChecked(agreed);
        screen.findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void aWrongCodeIsRefusedByTheBackend() throws Exception {
        Intent intent = new Intent(app, LoginActivity.class).putExtra("phone", "13800138000");
        Activity login = start(intent);
        ((EditText) login.findViewById(R.id.et_yanzheng)).setText("111111");
        login.findViewById(R.id.btn_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 200 && !"验证码错误".equals(ShadowToast.getTextOfLatestToast()); i++) idleFor(25);

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(UserSystemTool.getCurrentUserInfo());
    }

    @Test
    public void phoneChecksStopBeforeTheCodeScreen() throws Exception {
        phoneScreenWith("", true);
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        phoneScreenWith("12345", true);
        assertEquals("手机号码无效", ShadowToast.getTextOfLatestToast());
        phoneScreenWith("13800138000", false);
        assertEquals("请先同意相关协议和政策，才能使用蓝鲸房管应用", ShadowToast.getTextOfLatestToast());
        // The code screen never opened (the app's other screens may start on their own timers).
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void anEmptyCodeIsNotSent() throws Exception {
        Activity login = start(new Intent(app, LoginActivity.class).putExtra("phone", "13800138000"));
        login.findViewById(R.id.btn_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        Activity noPhone = start(new Intent(app, LoginActivity.class));
        assertTrue(noPhone.isFinishing());
    }
}
