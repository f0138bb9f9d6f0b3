package com.zhuge.common.commonality.fragment.wechatlist;

import static com.zhuge.common.app.TestApp.await;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zhuge.common.app.SignedIn;
import com.zhuge.common.commonality.adapter.WechatFragmentAdapter;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.commonuitools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The WeChat visitors list (a tab of the customer screens): all of the agent's visitors, and those who can be called. */
@RunWith(RobolectricTestRunner.class)
public class WechatFragmentTest {
    /** A screen of the app's kind (BaseActivity), as the customer screens that hold this tab. */
    public static class Host extends BaseActivity {
        @Override
        public int getLayoutId() {
            return R.layout.common_activity;
        }
    }

    @Test
    public void listsTheVisitorsAndThoseWhoLeftAPhone() throws Exception {
        SignedIn.agent();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        WechatFragment fragment = WechatFragment.newInstance(1, "");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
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
