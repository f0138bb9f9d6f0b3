package com.galtavo.agent.secondhand.cloudchoose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.fragment.newusercenter.interactive.InteractiveFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The broker's house history of a WeChat customer. Nothing in the app hosts it (README); the test does, as its missing caller would. */
@RunWith(RobolectricTestRunner.class)
public class InteractiveFragmentTest {

    /** ButterKnife re-enables clicks by a post to the main looper: let it run before the next test. */
    @After
    public void enableClicksAgain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static InteractiveFragment fragment(String wechatId) {
        InteractiveFragment fragment = new InteractiveFragment();
        Bundle args = new Bundle();
        args.putString("brokerId", "1001");
        args.putString("wechat_id", wechatId);
        args.putString("nickName", "王先生");
        args.putString("rcUserId", "u1");
        fragment.setArguments(args);
        return fragment;
    }

    @Test
    public void listsTheCustomersVisitsWithTheirSource() throws Exception {
        InteractiveFragment fragment = fragment("wx1001");
        FragmentHost.show(fragment);

        assertTrue(FragmentHost.until(() -> !fragment.srlRefresh.isRefreshing()));
        assertEquals(2, fragment.list.size());
        assertEquals(View.VISIBLE, fragment.rlTitle.getVisibility());
        fragment.rvFollow.measure(0, 0);
        fragment.rvFollow.layout(0, 0, 480, 2000);
        View row = fragment.rvFollow.getChildAt(0);
        assertEquals("王先生", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("浏览了望京花园 3室2厅", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        assertNotNull(((android.widget.ImageView) row.findViewById(R.id.iv_type)).getDrawable());
    }

    @Test
    public void aVisitToAHouseOpensItsDetails() throws Exception {
        InteractiveFragment fragment = fragment("wx1001");
        FragmentHost.show(fragment);
        assertTrue(FragmentHost.until(() -> !fragment.srlRefresh.isRefreshing()));
        fragment.rvFollow.measure(0, 0);
        fragment.rvFollow.layout(0, 0, 480, 2000);

        fragment.rvFollow.getChildAt(1).performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("2001", next.getStringExtra("houseId"));
    }

    @Test
    public void noVisitsHidesTheTitleAndDetailAsksToWait() throws Exception {
        InteractiveFragment fragment = fragment("wx-none");
        FragmentHost.show(fragment);

        assertTrue(FragmentHost.until(() -> !fragment.srlRefresh.isRefreshing()));
        assertEquals(View.GONE, fragment.rlTitle.getVisibility());
        fragment.getView().findViewById(R.id.tv_detail).performClick();
        assertEquals("数据加载中,请稍后", ShadowToast.getTextOfLatestToast());
    }
}
