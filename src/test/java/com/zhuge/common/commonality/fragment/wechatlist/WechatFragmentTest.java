package com.zhuge.common.commonality.fragment.wechatlist;

import static com.zhuge.common.app.TestApp.await;
import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavo.agent.secondhouse.main.activity.SecondHandModeMainActivity;
import com.galtavo.agent.secondhouse.main.fragment.customers.CustomersFragment;
import com.google.android.material.tabs.TabLayout;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.commonality.adapter.WechatFragmentAdapter;
import com.zhuge.commonuitools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The WeChat visitors list (the 私客 tab of the home screen's customers page): all of the agent's visitors, and those who can be called. */
@RunWith(RobolectricTestRunner.class)
public class WechatFragmentTest {

    @Test
    public void listsTheVisitorsAndThoseWhoLeftAPhone() throws Exception {
        SignedIn.agent();
        SecondHandModeMainActivity home = Robolectric.buildActivity(SecondHandModeMainActivity.class).setup().get();
        home.rbCustomers.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CustomersFragment customers = (CustomersFragment) home.fragments.get(home.nvp_tab.getCurrentItem());
        TabLayout tabs = customers.getView().findViewById(com.galtavo.agent.secondhouse.R.id.customers_tabs);
        assertEquals("私客", tabs.getTabAt(3).getText().toString());
        tabs.getTabAt(3).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WechatFragment fragment = (WechatFragment) customers.pages.get(customers.viewPager.getCurrentItem());
        TextView all = fragment.getView().findViewById(R.id.user_all);
        TextView call = fragment.getView().findViewById(R.id.user_call);
        RecyclerView list = fragment.getView().findViewById(R.id.lock_recyclerview);

        // data-p7.json: two visitors, one of whom left a phone number.
        await(() -> all.getText().toString().equals("全部  2") && call.getText().toString().equals("可致电  1"));
        assertEquals("全部  2", all.getText().toString());
        assertEquals("可致电  1", call.getText().toString());
        WechatFragmentAdapter adapter = (WechatFragmentAdapter) list.getAdapter();
        assertEquals(2, adapter.list.size());

        call.performClick();
        await(() -> adapter.list.size() == 1);
        assertEquals(1, adapter.list.size());
        assertEquals("13900000011", adapter.list.get(0).getReal_phone());
    }
}
