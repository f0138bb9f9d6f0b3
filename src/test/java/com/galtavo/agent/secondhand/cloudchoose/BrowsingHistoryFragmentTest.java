package com.galtavo.agent.secondhand.cloudchoose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.fragment.browsinghistory.househistory.HouseHistoryFragment;
import com.galtavo.agent.secondhand.cloudchoose.fragment.browsinghistory.questionhistory.QuestionHistoryFragment;
import com.zhuge.common.ui.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A WeChat customer's browsing history (houses, questions). Nothing in the app hosts these lists (README); the test does, as their missing caller would. */
@RunWith(RobolectricTestRunner.class)
public class BrowsingHistoryFragmentTest {

    private static RecyclerView loaded(View root) throws Exception {
        SwipeRefreshLayout refresh = root.findViewById(R.id.refreshLayout);
        assertTrue(FragmentHost.until(() -> !refresh.isRefreshing()));
        RecyclerView list = root.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 480, 3000);
        return list;
    }

    @Test
    public void houseHistoryListsTheHousesTheCustomerLookedAt() throws Exception {
        FragmentHost.signIn();
        HouseHistoryFragment fragment = HouseHistoryFragment.Companion.newInstance("wx1001");
        FragmentHost.show(fragment);

        RecyclerView list = loaded(fragment.requireView());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("望京花园 南北通透三居", ((TextView) list.getChildAt(0).findViewById(R.id.hourse_item_title)).getText().toString());
        // When it was looked at (December 2025), not the first of January.
        String seen = ((TextView) list.getChildAt(0).findViewById(R.id.tv_update_time)).getText().toString();
        assertTrue(seen, seen.startsWith("12-"));
    }

    @Test
    public void questionHistoryListsTheQuestionsWithTheirTags() throws Exception {
        FragmentHost.signIn();
        QuestionHistoryFragment fragment = QuestionHistoryFragment.Companion.newInstance("wx1001");
        FragmentHost.show(fragment);

        RecyclerView list = loaded(fragment.requireView());
        View row = list.getChildAt(0);
        assertEquals("这套房子满五唯一吗？", ((TextView) row.findViewById(R.id.house_question_detail)).getText().toString());
        assertEquals(2, ((TagFlowLayout) row.findViewById(R.id.house_question_class)).getChildCount());
    }

    @Test
    public void aCustomerWithoutQuestionsGetsTheEmptyView() throws Exception {
        FragmentHost.signIn();
        QuestionHistoryFragment fragment = QuestionHistoryFragment.Companion.newInstance("wx-none");
        FragmentHost.show(fragment);

        RecyclerView list = loaded(fragment.requireView());
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(list.getChildAt(0).findViewById(R.id.empty_icon) != null);
    }

    @Test
    public void questionsThatCannotBeLoadedStopTheSpinner() throws Exception {
        FragmentHost.signIn();
        // The phone has lost the network: the server cannot be reached.
        com.zhuge.common.app.TestApp.backend.stop();
        QuestionHistoryFragment fragment = QuestionHistoryFragment.Companion.newInstance("wx1001");
        FragmentHost.show(fragment);

        loaded(fragment.requireView());
        assertEquals("网络异常，请稍后重试", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
