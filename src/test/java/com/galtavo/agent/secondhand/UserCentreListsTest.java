package com.galtavo.agent.secondhand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.usercenter.activity.AllExcluServiceActivity;
import com.galtavo.agent.secondhand.usercenter.activity.recharge.OrderHistoryActivity;
import com.zhuge.common.bean.BrokerBDEntity;
import com.zhuge.common.event.AllExcluEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class UserCentreListsTest {

    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void orderHistoryListsTheAgentsPackageOrders() throws Exception {
        Screens.signIn();
        OrderHistoryActivity a = Screens.start(OrderHistoryActivity.class);
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        Screens.until(() -> rv.getAdapter().getItemCount() >= 2);

        TextView status = row(rv, 0).findViewById(R.id.order_history_recycle_item_tv_status);
        assertEquals("充值成功", status.getText().toString());
        assertEquals("订单号：P20240101001", ((TextView) row(rv, 0).findViewById(R.id.order_history_recycle_item_tv_number)).getText().toString());
        assertEquals("支付确认中", ((TextView) row(rv, 1).findViewById(R.id.order_history_recycle_item_tv_status)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void orderHistoryOfTheNewHouseAgentAndWithoutUser() throws Exception {
        OrderHistoryActivity noUser = Screens.start(OrderHistoryActivity.class);
        assertTrue(noUser.isFinishing());
        assertEquals("用户信息有误！", Screens.toast());

        Screens.signIn();
        OrderHistoryActivity a = Screens.start(OrderHistoryActivity.class, new Intent().putExtra("isNewHouse", true));
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        Screens.until(() -> rv.getAdapter().getItemCount() >= 1);
        assertEquals("订单号：N20240301001", ((TextView) row(rv, 0).findViewById(R.id.order_history_recycle_item_tv_number)).getText().toString());
    }

    @Test
    public void callTraceShowsTheCustomersRemarkAndCalls() throws Exception {
        Screens.signIn();
        // the agent granted the phone-state permission the screen asks for
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        com.galtavo.agent.secondhand.usercenter.activity.telhistory.CallTraceActivity a = Screens.start(
                com.galtavo.agent.secondhand.usercenter.activity.telhistory.CallTraceActivity.class,
                new Intent().putExtra("phone", "13912345678").putExtra("id", "7002"));
        RecyclerView rv = a.findViewById(R.id.recycleView);
        Screens.until(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("想看望京两居，预算600万", ((TextView) a.findViewById(R.id.remark)).getText().toString());
        assertEquals("来自示例花园 南北通透两居", ((TextView) row(rv, 0).findViewById(R.id.tvFrom)).getText().toString());
        assertTrue(((TextView) row(rv, 1).findViewById(R.id.item_time)).getText().toString().startsWith("回拨 2024-03-0"));
    }

    @Test
    public void addCompanyNeedsANameThenSavesItAndReturnsIt() throws Exception {
        Screens.signIn();
        com.galtavo.agent.secondhand.usercenter.activity.AddCompanyActivity a =
                Screens.start(com.galtavo.agent.secondhand.usercenter.activity.AddCompanyActivity.class);
        a.findViewById(R.id.tv_button_submit).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());

        Screens.enableClicks();
        ((android.widget.EditText) a.findViewById(R.id.et_company_name)).setText(" 望京置业 ");
        a.findViewById(R.id.tv_button_submit).performClick();
        Screens.until(a::isFinishing);
        com.zhuge.common.entity.SelectAgentEntity.DataBean agent = (com.zhuge.common.entity.SelectAgentEntity.DataBean)
                org.robolectric.Shadows.shadowOf(a).getResultIntent().getSerializableExtra("agent");
        assertEquals("望京置业", agent.getName());
        assertTrue(com.zhuge.common.app.TestApp.backend.store().findBy("companies", "company_name", "望京置业") != null);
    }

    @Test
    public void addCompanyShowsTheServersRefusal() throws Exception {
        Screens.signIn();
        com.galtavo.agent.secondhand.usercenter.activity.AddCompanyActivity a =
                Screens.start(com.galtavo.agent.secondhand.usercenter.activity.AddCompanyActivity.class);
        ((android.widget.EditText) a.findViewById(R.id.et_company_name)).setText("示例房产");
        a.findViewById(R.id.tv_button_submit).performClick();
        Screens.until(() -> "该公司已存在".equals(Screens.toast()));
        assertTrue(!a.isFinishing());
    }

    public static class Catcher {
        AllExcluEvent event;

        @Subscribe
        public void on(AllExcluEvent e) {
            event = e;
        }
    }

    @Test
    public void exclusiveServiceMarksTheCurrentAdviserAndSendsTheChosenOne() throws Exception {
        ArrayList<BrokerBDEntity.DataBean> advisers = new ArrayList<>();
        for (String[] s : new String[][]{{"王顾问", "t1"}, {"刘顾问", "t2"}}) {
            BrokerBDEntity.DataBean b = new BrokerBDEntity.DataBean();
            b.setUser_nicename(s[0]);
            b.setUser_token(s[1]);
            b.setMobile("13900000000");
            advisers.add(b);
        }
        AllExcluServiceActivity a = Screens.start(AllExcluServiceActivity.class,
                new Intent().putExtra("dataList", advisers).putExtra("userToken", "t2"));
        RecyclerView rv = a.findViewById(R.id.rv);
        assertEquals("刘顾问", ((TextView) row(rv, 1).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(1, ((com.galtavo.agent.secondhand.usercenter.adapter.AllExcluSerAdapter) rv.getAdapter()).getSelectedPosition());

        row(rv, 0).findViewById(R.id.layout_root).performClick();
        Catcher catcher = new Catcher();
        EventBus.getDefault().register(catcher);
        try {
            a.findViewById(R.id.tv_sure).performClick();
        } finally {
            EventBus.getDefault().unregister(catcher);
        }
        assertSame(a.dataList.get(0), catcher.event.getmObject());
        assertTrue(a.isFinishing());
    }
}
