package com.galtavo.agent.secondhand.cloudchoose.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.activity.newusercenter.addfollow.AddFollowActivity;
import com.galtavo.agent.secondhand.cloudchoose.activity.newusercenter.edituserinfo.EditUserInfoActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.app.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserCenterScreensTest {

    private static Intent customer(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("phone_number", "13900000001").putExtra("search_type", "1");
    }

    @Test
    public void incomeListShowsTheAgentsIncome() throws Exception {
        AgentSession.signIn(null);
        IncomeListActivity screen = Robolectric.buildActivity(IncomeListActivity.class).setup().get();
        AgentSession.await(() -> !screen.incomeList.isEmpty());

        assertEquals(2, screen.incomeList.size());
        assertEquals("套餐收益-基础版", screen.incomeList.get(0).getTitle());
        assertEquals(View.GONE, screen.mEmptyView.getVisibility());
        assertFalse(screen.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void incomeListOfAnAgentWithoutIncomeShowsTheEmptyView() throws Exception {
        SignedIn.as("13800138001");
        IncomeListActivity screen = Robolectric.buildActivity(IncomeListActivity.class).setup().get();
        AgentSession.await(() -> !screen.swipeRefreshLayout.isRefreshing());

        assertTrue(screen.incomeList.isEmpty());
        assertEquals(View.VISIBLE, screen.mEmptyView.getVisibility());
    }

    @Test
    public void addFollowSubmitsTheContentForTheCustomer() throws Exception {
        AgentSession.signIn(null);
        AddFollowActivity screen = Robolectric.buildActivity(AddFollowActivity.class, customer(AddFollowActivity.class)).setup().get();
        screen.etFollowContent.setText("约了周六看房");
        assertEquals("6/200", screen.etFollowContentCount.getText().toString());

        screen.findViewById(R.id.title_right_textview).performClick();
        AgentSession.await(screen::isFinishing);

        assertTrue(screen.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonArray logs = TestApp.backend.store().list("follow_logs");
        JsonObject log = logs.get(logs.size() - 1).getAsJsonObject();
        assertEquals("约了周六看房", log.get("content").getAsString());
        assertEquals("13900000001", log.get("other_id").getAsString());
        assertEquals("1001", log.get("broker_id").getAsString());
    }

    @Test
    public void addFollowWithNoContentShowsTheServersRefusalAndStays() throws Exception {
        AgentSession.signIn(null);
        AddFollowActivity screen = Robolectric.buildActivity(AddFollowActivity.class, customer(AddFollowActivity.class)).setup().get();

        screen.findViewById(R.id.title_right_textview).performClick();
        AgentSession.await(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("提交失败", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void editUserInfoLoadsTheCustomerAndSavesTheChanges() throws Exception {
        AgentSession.signIn(null);
        EditUserInfoActivity screen = Robolectric.buildActivity(EditUserInfoActivity.class, customer(EditUserInfoActivity.class)).setup().get();
        AgentSession.await(() -> screen.etName.getText().length() > 0);
        assertEquals("王女士", screen.etName.getText().toString());
        assertTrue(screen.rbWoman.isChecked());
        assertTrue(screen.rbLevelB.isChecked());

        screen.etName.setText("王丽 ");
        screen.rbLevelA.setChecked(true);
        screen.findViewById(R.id.tv_upload).performClick();
        AgentSession.await(screen::isFinishing);

        JsonObject saved = TestApp.backend.store().findBy("nh_user_profiles", "username", "13900000001");
        assertEquals("王丽", saved.get("real_name").getAsString());
        assertEquals("1", saved.get("user_level").getAsString());
        assertEquals("2", saved.get("sex").getAsString());
    }

    @Test
    public void editUserInfoOfAnUnknownCustomerShowsTheServersMessageAndKeepsTheDefaults() throws Exception {
        AgentSession.signIn(null);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), EditUserInfoActivity.class)
                .putExtra("phone_number", "13900009999").putExtra("search_type", "1");
        EditUserInfoActivity screen = Robolectric.buildActivity(EditUserInfoActivity.class, start).setup().get();
        AgentSession.await(() -> "客户不存在".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("客户不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("", screen.etName.getText().toString());
        assertEquals("1", screen.gender);
        assertEquals("1", screen.level);
    }
}
