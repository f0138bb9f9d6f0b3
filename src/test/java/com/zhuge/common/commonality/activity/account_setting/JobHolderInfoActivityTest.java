package com.zhuge.common.commonality.activity.account_setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.app.TestApp;
import com.zhuge.commonuitools.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import router.Router;

/** /common/jobholder_info: the agent files real name and ID card. */
@RunWith(RobolectricTestRunner.class)
public class JobHolderInfoActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        SignedIn.agent();
        agent().remove("verify");
    }

    private JobHolderInfoActivity open(int mode) throws Exception {
        Router.getInstance().build("/common/jobholder_info").withInt("jobHolderVerify", mode).navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(JobHolderInfoActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(JobHolderInfoActivity.class, intent).setup().get();
    }

    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    private JsonObject agent() {
        return TestApp.backend.store().agentByPhone("13800138000");
    }

    @Test
    public void filingSendsNameAndIdCard() throws Exception {
        JobHolderInfoActivity screen = open(0);
        assertEquals("认证", screen.tvSubmit.getText().toString());
        assertEquals("李明", screen.ivName.getContent());
        assertFalse(screen.tvSubmit.isClickable());

        screen.ivIDCard.setContent("110101199001011234");
        assertTrue(screen.tvSubmit.isClickable());
        screen.tvSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> agent().has("verify"));
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), agent().has("verify"));

        assertEquals("110101199001011234", agent().getAsJsonObject("verify").get("verify_id_card").getAsString());
        assertEquals("李明", agent().getAsJsonObject("verify").get("verify_real_name").getAsString());
    }

    @Test
    public void anIdCardOfAnotherLengthIsNotSent() throws Exception {
        JobHolderInfoActivity screen = open(0);
        screen.ivIDCard.setContent("1101011990");
        screen.tvSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("不满足身份证18位字符", ShadowToast.getTextOfLatestToast());
        assertFalse(agent().has("verify"));
    }

    @Test
    public void viewModeShowsTheFiledInfoReadOnly() throws Exception {
        JsonObject verify = new JsonObject();
        verify.addProperty("verify_real_name", "李明");
        verify.addProperty("verify_id_card", "110101199001011234");
        verify.addProperty("employment_num", "");
        agent().add("verify", verify);

        JobHolderInfoActivity screen = open(1);
        waitFor(() -> !screen.ivIDCard.getContent().isEmpty());
        assertEquals("重新认证", screen.tvSubmit.getText().toString());
        assertEquals("110101199001011234", screen.ivIDCard.getContent());
        assertFalse(screen.ivIDCard.getEtContent().isEnabled());
    }

    /** In wlmq the filed info may come back without a practitioner number; it can still be filed again. */
    @Test
    public void inWlmqFiledInfoWithoutANumberCanBeFiledAgain() throws Exception {
        agent().getAsJsonObject("broker_info").addProperty("city_en", "wlmq");
        SignedIn.agent();
        JsonObject verify = new JsonObject();
        verify.addProperty("verify_real_name", "李明");
        verify.addProperty("verify_id_card", "110101199001011234");
        agent().add("verify", verify);

        JobHolderInfoActivity screen = open(1);
        waitFor(() -> !screen.ivIDCard.getContent().isEmpty());
        assertTrue(screen.tvSubmit.isClickable());
    }
}
