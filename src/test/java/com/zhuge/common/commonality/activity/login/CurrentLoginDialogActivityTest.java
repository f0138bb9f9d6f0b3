package com.zhuge.common.commonality.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.zhuge.common.app.SignedIn;
import com.zhuge.commonuitools.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import router.Router;

/** /common/current_log_dialg: which phone the agent calls from; the answer goes back as a result. */
@RunWith(RobolectricTestRunner.class)
public class CurrentLoginDialogActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private CurrentLoginDialogActivity dialog;

    @Before
    public void open() {
        SignedIn.agent();
        Router.getInstance().build("/common/current_log_dialg").withString("receiverPhone", "13900000001").navigation();
        // The route starts the screen at once; taken before the looper runs, as work still queued
        // there (another test's answers) may start other screens after it.
        Intent intent = shadowOf(app).getNextStartedActivity();
        dialog = Robolectric.buildActivity(CurrentLoginDialogActivity.class, intent).setup().get();
    }

    private void click(int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theSignedInNumberIsOfferedAndReturned() {
        assertEquals("138 0013 8000", ((TextView) dialog.findViewById(R.id.tv_phone)).getText().toString());
        click(R.id.tv_ok);

        ShadowActivity shadow = shadowOf(dialog);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("13800138000", shadow.getResultIntent().getStringExtra("phone"));
        assertEquals("13900000001", shadow.getResultIntent().getStringExtra("receiverPhone"));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void anotherNumberIsTypedInAndAnEmptyOneRefused() {
        click(R.id.tv_fill_local_phone);
        click(R.id.tv_ok_fill);
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isFinishing());

        ((EditText) dialog.findViewById(R.id.et_fill_in_phone)).setText("13700000002");
        click(R.id.tv_ok_fill);
        assertEquals("13700000002", shadowOf(dialog).getResultIntent().getStringExtra("phone"));
        assertTrue(dialog.isFinishing());
    }
}
