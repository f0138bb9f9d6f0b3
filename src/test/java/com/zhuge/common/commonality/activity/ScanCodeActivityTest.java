package com.zhuge.common.commonality.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.app.TestApp;
import com.zhuge.common.tools.utils.ZXingUtils;
import com.zhuge.commonuitools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import router.Router;

/** /common/scan: a scanned sign-in code signs the web in as this agent. */
@RunWith(RobolectricTestRunner.class)
public class ScanCodeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private ScanCodeActivity scan(String code) throws InterruptedException {
        return scan(open(), code);
    }

    private ScanCodeActivity open() {
        SignedIn.agent();
        Router.getInstance().build("/common/scan").navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(ScanCodeActivity.class, intent).setup().get();
    }

    private ScanCodeActivity scan(ScanCodeActivity screen, String code) throws InterruptedException {
        screen.mZBarView.decodeQRCode(ZXingUtils.create2DCode(code, 300));
        waitFor(() -> screen.findViewById(R.id.scan_code_rl).getVisibility() == View.VISIBLE);
        return screen;
    }

    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void aWaitingCodeIsConfirmedAndSignsTheWebIn() throws Exception {
        ScanCodeActivity screen = scan("weblogin-7f3a");
        TextView confirm = screen.findViewById(R.id.confirm_login);
        assertEquals("确认登录", confirm.getText().toString());

        confirm.performClick();
        waitFor(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject qr = TestApp.backend.store().findBy("qr_logins", "code", "weblogin-7f3a");
        assertEquals("done", qr.get("status").getAsString());
        assertEquals("1001", qr.get("broker_id").getAsString());
        assertTrue(screen.isFinishing());
        qr.addProperty("status", "waiting");
    }

    @Test
    public void aWebLinkIsPassedOverAndTheNextCodeIsRead() throws Exception {
        ScanCodeActivity screen = open();
        screen.mZBarView.decodeQRCode(ZXingUtils.create2DCode("https://example.com/upload/notice.html", 300));
        scan(screen, "weblogin-7f3a");
        assertEquals("确认登录", ((TextView) screen.findViewById(R.id.confirm_login)).getText().toString());
    }

    @Test
    public void anUnknownCodeOffersARescan() throws Exception {
        ScanCodeActivity screen = scan("not-a-login-code");
        assertEquals("二维码无效", ((TextView) screen.findViewById(R.id.login_fail)).getText().toString());
        assertEquals("重新扫码", ((TextView) screen.findViewById(R.id.confirm_login)).getText().toString());
    }
}
