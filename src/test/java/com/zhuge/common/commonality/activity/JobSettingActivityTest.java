package com.zhuge.common.commonality.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galtavo.agent.commonality.activity.selectcity.SelectCityActivity;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.app.TestApp;
import com.zhuge.commonuitools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import router.Router;

/** /common/job_setting: the agent's work info, filled from the signed-in agent. */
@RunWith(RobolectricTestRunner.class)
public class JobSettingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private String text(JobSettingActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheAgentsWorkInfoAndWantsTheAgreement() {
        TestApp.backend.store().agentByPhone("13800138000").getAsJsonObject("broker_info").addProperty("card", "/static/card-1001.png");
        SignedIn.agent();
        Router.getInstance().build("/common/job_setting").navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        JobSettingActivity screen = Robolectric.buildActivity(JobSettingActivity.class, intent).setup().get();

        assertEquals("李明", text(screen, R.id.tv_info_name));
        assertEquals("北京", text(screen, R.id.tv_info_city));
        assertEquals("示例房产", text(screen, R.id.tv_info_company));
        assertEquals("示例花园", text(screen, R.id.tv_houses));

        screen.findViewById(R.id.tv_button_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("需要同意用户协议", ShadowToast.getTextOfLatestToast());
        TestApp.backend.store().agentByPhone("13800138000").getAsJsonObject("broker_info").addProperty("card", "");
    }

    @Test
    public void anInviteCodeShowsItsInviterAndAWrongOneIsRefused() throws Exception {
        SignedIn.agent();
        Router.getInstance().build("/common/job_setting").navigation();
        JobSettingActivity screen = Robolectric.buildActivity(JobSettingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        android.widget.EditText code = screen.findViewById(R.id.ed_invitation_num);

        code.setText("ZX1002"); // data-home-and-settings.json's second agent
        TestApp.await(() -> "张新".equals(text(screen, R.id.setting_name)));
        assertEquals("张新", text(screen, R.id.setting_name));
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.rl_invitation).getVisibility());

        code.setText("ZX1003");
        TestApp.await(() -> screen.findViewById(R.id.rl_invitation).getVisibility() == android.view.View.GONE);
        assertEquals("邀请码不存在", ShadowToast.getTextOfLatestToast());
    }

    /** The city row opens the city list; the city picked there (after its five-second notice) comes back to the row. */
    @Test
    public void theCityRowTakesTheCityPicked() throws Exception {
        SignedIn.agent();
        Router.getInstance().build("/common/job_setting").navigation();
        JobSettingActivity screen = Robolectric.buildActivity(JobSettingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        screen.findViewById(R.id.ll_info_city).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(SelectCityActivity.class.getName(), picker.intent.getComponent().getClassName());

        ActivityController<SelectCityActivity> started = Robolectric.buildActivity(SelectCityActivity.class, picker.intent);
        // Android names the caller of a screen started for a result.
        shadowOf(started.get()).setCallingActivity(screen.getComponentName());
        SelectCityActivity cities = started.setup().get();
        TestApp.await(() -> !cities.sortModels.isEmpty());
        cities.findViewById(com.galtavo.agent.R.id.search_layout).performClick();
        cities.search_view.search_edit_view.setText("shang");
        cities.lv_search.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        ShadowDialog.getLatestDialog().findViewById(com.galtavo.agent.R.id.text_ok).performClick();
        assertTrue(cities.isFinishing());

        shadowOf(screen).receiveResult(picker.intent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        assertEquals("上海", text(screen, R.id.tv_info_city));
        assertEquals("sh", screen.city);
        // The agent's own city changes only when the form is submitted.
        assertEquals("bj", TestApp.backend.store().agentByPhone("13800138000").getAsJsonObject("broker_info").get("city_en").getAsString());
    }
}
