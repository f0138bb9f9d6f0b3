package com.galtavo.agent.secondhand.cloudchoose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.fragment.newusercenter.followstatus.FollowStatusFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FollowStatusFragmentTest {

    @Test
    public void listsTheCustomersFollowUpsNewestFirst() throws Exception {
        FragmentHost.signIn();
        FollowStatusFragment fragment = FollowStatusFragment.newInstance("c1001", "2");
        FragmentHost.show(fragment);

        assertTrue(FragmentHost.until(() -> !fragment.srlRefresh.isRefreshing()));
        assertEquals(2, fragment.list.size());
        fragment.rvFollow.measure(0, 0);
        fragment.rvFollow.layout(0, 0, 480, 2000);
        TextView first = fragment.rvFollow.getChildAt(0).findViewById(R.id.tv_content);
        assertEquals("客户想看三居室，预算500万", first.getText().toString());
        assertEquals("电话跟进", ((TextView) fragment.rvFollow.getChildAt(0).findViewById(R.id.tv_edit)).getText().toString());
    }

    @Test
    public void aFailedCallStopsTheSpinnerAndShowsTheMessage() throws Exception {
        FragmentHost.signIn();
        FollowStatusFragment fragment = FollowStatusFragment.newInstance("", "2");
        FragmentHost.show(fragment);

        assertTrue(FragmentHost.until(() -> !fragment.srlRefresh.isRefreshing()));
        assertFalse(fragment.srlRefresh.isRefreshing());
        assertEquals(0, fragment.list.size());
        assertEquals("缺少客户", ShadowToast.getTextOfLatestToast());
    }
}
