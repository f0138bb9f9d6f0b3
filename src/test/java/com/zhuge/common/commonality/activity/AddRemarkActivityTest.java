package com.zhuge.common.commonality.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonElement;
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

/** /common/addmark: a note on a customer. */
@RunWith(RobolectricTestRunner.class)
public class AddRemarkActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private AddRemarkActivity open(int minLength) {
        SignedIn.agent();
        shadowOf(app).clearNextStartedActivities(); // what earlier screens' timers started
        Router.getInstance().build("/common/addmark").withInt("type", AddRemarkActivity.FROM_ADD_REMARK)
                .withString("title", "添加备注").withString("rightTitle", "保存").withString("user_id", "u-77")
                .withInt("minLength", minLength).withString("minTitle", "备注至少5个字").navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(AddRemarkActivity.class, intent).setup().get();
    }

    private JsonObject noteFor(String userId) {
        for (JsonElement e : TestApp.backend.store().list("customer_notes")) {
            if (userId.equals(e.getAsJsonObject().get("user_id").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void theNoteIsSavedForTheCustomer() throws Exception {
        AddRemarkActivity screen = open(0);
        ((EditText) screen.findViewById(R.id.et_remark_content)).setText("想看学区房");
        screen.findViewById(R.id.title_right_textview).performClick();
        for (int i = 0; i < 200 && !"添加备注成功".equals(ShadowToast.getTextOfLatestToast()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals("添加备注成功", ShadowToast.getTextOfLatestToast());
        assertEquals("想看学区房", noteFor("u-77").get("notes").getAsString());
        assertEquals("1001", noteFor("u-77").get("broker_id").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aNoteTheServerRefusesLeavesThePageUsable() throws Exception {
        AddRemarkActivity screen = open(0);
        screen.findViewById(R.id.title_right_textview).performClick();
        TestApp.await(() -> "请输入备注".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请输入备注", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aNoteShorterThanTheMinimumIsNotSent() {
        AddRemarkActivity screen = open(5);
        ((EditText) screen.findViewById(R.id.et_remark_content)).setText("学区");
        screen.findViewById(R.id.title_right_textview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        JsonObject note = noteFor("u-77");
        assertTrue(note == null || !"学区".equals(note.get("notes").getAsString()));
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }
}
