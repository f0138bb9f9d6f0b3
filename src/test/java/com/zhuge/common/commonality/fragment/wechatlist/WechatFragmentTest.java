package com.zhuge.common.commonality.fragment.wechatlist;

import static com.zhuge.common.app.TestApp.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavo.agent.secondhouse.main.fragment.customers.CustomersFragment;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.app.TestApp;
import com.zhuge.common.commonality.fragment.TouristsFragmentTest;
import com.zhuge.common.commonality.adapter.LockUserAdapter;
import com.zhuge.common.commonality.adapter.VisitorFromWechatGroupAdapter;
import com.zhuge.common.commonality.adapter.WechatFragmentAdapter;
import com.zhuge.commonuitools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The WeChat visitors list (the 私客 tab of the home screen's customers page): all of the agent's visitors, and those who can be called. */
@RunWith(RobolectricTestRunner.class)
public class WechatFragmentTest {

    private static WechatFragment show() {
        SignedIn.agent();
        return TouristsFragmentTest.customersTab(CustomersFragment.TAB_PRIVATE_CUSTOMERS, "私客");
    }

    @Test
    public void listsTheVisitorsAndThoseWhoLeftAPhone() throws Exception {
        WechatFragment fragment = show();
        TextView all = fragment.getView().findViewById(R.id.user_all);
        TextView call = fragment.getView().findViewById(R.id.user_call);
        RecyclerView list = fragment.getView().findViewById(R.id.lock_recyclerview);

        // data-customers.json: two visitors, one of whom left a phone number.
        await(() -> all.getText().toString().equals("全部  2") && call.getText().toString().equals("可致电  1"));
        assertEquals("全部  2", all.getText().toString());
        assertEquals("可致电  1", call.getText().toString());
        WechatFragmentAdapter adapter = (WechatFragmentAdapter) list.getAdapter();
        assertEquals(2, adapter.list.size());
        TouristsFragmentTest.layOut(list);
        assertEquals(adapter.getItemCount(), list.getChildCount()); // both visitors' rows (and the footer) on one screen

        call.performClick();
        await(() -> adapter.list.size() == 1);
        assertEquals(1, adapter.list.size());
        assertEquals("13900000011", adapter.list.get(0).getReal_phone());
        TouristsFragmentTest.layOut(list);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.wechat_call).getVisibility());
    }

    @Test
    public void theLockedCustomersAndTheWechatGroupsHaveTheirTabs() throws Exception {
        WechatFragment fragment = show();
        TextView lock = fragment.getView().findViewById(R.id.user_lock);
        TextView groups = fragment.getView().findViewById(R.id.wechat_group);
        RecyclerView list = fragment.getView().findViewById(R.id.lock_recyclerview);
        // data-new-home.json's customer the agent locked; data-customers.json's two groups.
        await(() -> lock.getText().toString().equals("锁定客户  1") && groups.getText().toString().equals("微信群 2"));
        assertEquals("锁定客户  1", lock.getText().toString());
        assertEquals("微信群 2", groups.getText().toString());

        lock.performClick();
        await(() -> list.getAdapter() instanceof LockUserAdapter && ((LockUserAdapter) list.getAdapter()).list.size() > 0);
        assertEquals("13900000001", ((LockUserAdapter) list.getAdapter()).list.get(0).getMobile());

        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click then
        groups.performClick();
        await(() -> list.getAdapter() instanceof VisitorFromWechatGroupAdapter && ((VisitorFromWechatGroupAdapter) list.getAdapter()).getData().size() == 2);
        // Each group's row shows its name, reader count and time.
        TouristsFragmentTest.layOut(list);
        assertEquals(2, list.getChildCount());
        String[][] rows = {{"望京业主群", "12", "2024-03-01 10:00"}, {"中关村租房群", "5", "2024-02-20 09:30"}};
        for (int i = 0; i < rows.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(rows[i][0], ((TextView) row.findViewById(R.id.tv_group_name)).getText().toString());
            assertEquals(rows[i][1], ((TextView) row.findViewById(R.id.tv_read_person_num)).getText().toString());
            assertEquals(rows[i][2], ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
        }
    }

    @Test
    public void anAgentWithoutVisitorsSeesTheCustomerHeLocked() throws Exception {
        // The data files' agent 13800138002 (1003) has no WeChat visitors; data-new-home.json's locked customer is his.
        TestApp.backend.store().findBy("nh_user_profiles", "username", "13900000001").addProperty("broker_id", "1003");
        SignedIn.as("13800138002");
        WechatFragment fragment = TouristsFragmentTest.customersTab(CustomersFragment.TAB_PRIVATE_CUSTOMERS, "私客");
        TextView all = fragment.getView().findViewById(R.id.user_all);
        TextView lock = fragment.getView().findViewById(R.id.user_lock);
        RecyclerView list = fragment.getView().findViewById(R.id.lock_recyclerview);
        await(() -> all.getText().toString().equals("全部  0") && lock.getText().toString().equals("锁定客户  1"));
        assertEquals(View.GONE, list.getVisibility()); // no visitors: the empty view

        lock.performClick();
        await(() -> ((LockUserAdapter) list.getAdapter()).list.size() > 0);
        assertEquals("13900000001", ((LockUserAdapter) list.getAdapter()).list.get(0).getMobile());
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
