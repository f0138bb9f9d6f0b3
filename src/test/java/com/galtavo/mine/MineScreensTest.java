package com.galtavo.mine;

import static com.zhuge.common.app.TestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavo.mine.common.AboutActivity;
import com.galtavo.mine.secondhouse.MyPlanActivity;
import com.galtavo.mine.secondhouse.ServiceConsultantActivity;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.app.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import router.Router;

@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    private static <T extends Activity> T open(String path, Class<T> type) {
        Router.getInstance().build(path).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void aboutShowsTheServersTextAndTheVersion() throws Exception {
        SignedIn.agent();
        AboutActivity about = open("/mine/about", AboutActivity.class);
        await(() -> about.mContent.getText().length() > 0);

        assertEquals("青禾经纪是面向房产经纪人的房源推广与获客工具。", about.mContent.getText().toString());
        assertTrue(about.tvVersion.getText().toString().startsWith("版本号:v"));
    }

    @Test
    public void myPlanListsTheAgentsPlans() throws Exception {
        SignedIn.agent();
        MyPlanActivity plans = open("/mine/my_plan", MyPlanActivity.class);
        await(() -> plans.rv_my_plan_list.getAdapter() != null);
        RecyclerView list = plans.rv_my_plan_list;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, plans.layout_empty.getVisibility());
        View first = list.getChildAt(0);
        assertEquals("二手房推广套餐：", ((TextView) first.findViewById(R.id.tv_plan_list_item_text)).getText().toString());
        assertEquals("有效期:2024-01-01至2024-01-31", ((TextView) first.findViewById(R.id.tv_plan_list_item_des)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.qudaomaText).getVisibility());
    }

    @Test
    public void myPlanWithoutPlansShowsTheEmptyView() throws Exception {
        SignedIn.as("13800138001");
        MyPlanActivity plans = open("/mine/my_plan", MyPlanActivity.class);
        await(() -> plans.layout_empty.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, plans.layout_empty.getVisibility());
        assertEquals(View.GONE, plans.rv_my_plan_list.getVisibility());
    }

    @Test
    public void myPlanWithoutASignedInUserLeaves() {
        MyPlanActivity plans = open("/mine/my_plan", MyPlanActivity.class);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(plans.isFinishing());
        assertEquals("用户信息有误！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serviceConsultantShowsTheAgentsConsultant() throws Exception {
        SignedIn.agent();
        ServiceConsultantActivity screen = open("/mine/service_consultant", ServiceConsultantActivity.class);
        await(() -> screen.mobile != null);

        assertEquals("王顾问", screen.tv_exclu_name.getText().toString());
        assertEquals("负责朝阳区经纪人的端口与推广服务", screen.tv_exclu_describe.getText().toString());
        assertEquals(View.VISIBLE, screen.root_exclu.getVisibility());
        assertEquals(View.GONE, screen.layout_empty.getVisibility());
    }

    @Test
    public void withoutAConsultantTheEmptyViewShowsAndACallIsRefused() throws Exception {
        SignedIn.as("13800138001");
        ServiceConsultantActivity screen = open("/mine/service_consultant", ServiceConsultantActivity.class);
        await(() -> screen.layout_empty.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, screen.root_exclu.getVisibility());
        screen.findViewById(R.id.iv_exclu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("获取顾问电话失败", ShadowToast.getTextOfLatestToast());
    }
}
