package com.zhuge.common.commonality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.app.TestApp;
import com.zhuge.commonuitools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import router.Router;

/** /common/edit_remark: the remark of one call. */
@RunWith(RobolectricTestRunner.class)
public class EditRemarkActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private EditRemarkActivity open(String id, String remark) {
        SignedIn.agent();
        Router.getInstance().build("/common/edit_remark").withString("id", id).withString("remark", remark).navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(EditRemarkActivity.class, intent).setup().get();
    }

    private void submit(EditRemarkActivity screen, String text, String expectedToast) throws InterruptedException {
        screen.mEtContent.setText(text);
        screen.findViewById(R.id.title_right_textview).performClick();
        for (int i = 0; i < 200 && !expectedToast.equals(ShadowToast.getTextOfLatestToast()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(expectedToast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theNewRemarkIsSavedAndTheScreenCloses() throws Exception {
        EditRemarkActivity screen = open("7001", "旧备注");
        assertEquals("旧备注", screen.mEtContent.getText().toString());
        assertEquals("提交", ((TextView) screen.findViewById(R.id.title_right_textview)).getText().toString());

        submit(screen, "周末看房", "提交成功");

        JsonObject call = TestApp.backend.store().find("calls", "7001");
        assertEquals("周末看房", call.get("content").getAsString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anEmptyRemarkOrAnUnknownCallIsRefused() throws Exception {
        EditRemarkActivity screen = open("9999", "");
        submit(screen, "", "请输入备注");
        submit(screen, "周末看房", "提交失败");
        assertTrue(!screen.isFinishing());
    }
}
