package com.galtavo.agent.secondhand.cloudchoose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.fragment.BaseChooseFragment;
import com.galtavo.agent.secondhand.cloudchoose.fragment.ClaimedChooseFragment;
import com.galtavo.agent.secondhand.cloudchoose.fragment.HouseChooseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChooseFragmentTest {

    private static void loaded(BaseChooseFragment fragment) throws Exception {
        assertTrue(FragmentHost.until(() -> !fragment.isLoading && !fragment.swipeRefreshLayout.isRefreshing()));
        fragment.houseRecyclerView.measure(0, 0);
        fragment.houseRecyclerView.layout(0, 0, 480, 3000);
    }

    @Test
    public void houseChoiceListsTheCitysHousesOfTheBorough() throws Exception {
        FragmentHost.signIn();
        HouseChooseFragment fragment = HouseChooseFragment.newInstance(0, "c1001", "3001", "望京花园");
        FragmentHost.show(fragment);

        loaded(fragment);
        // The borough's sale houses: 5001, 9001 and 9201 to 9203.
        assertEquals(5, fragment.houses.size());
        for (com.zhuge.common.model.House h : fragment.houses) {
            assertEquals("3001", h.getBorough_id());
        }
        TextView title = fragment.houseRecyclerView.getChildAt(0).findViewById(R.id.hourse_item_title);
        assertEquals(fragment.houses.get(0).getHouse_title(), title.getText().toString());
        assertEquals(View.GONE, fragment.emptyView.getVisibility());
    }

    /** No caller of ChooseActivity asks for claimed houses (README); the test hosts the list as one would. */
    @Test
    public void claimedChoiceListsOnlyTheAgentsClaimedHouses() throws Exception {
        FragmentHost.signIn();
        ClaimedChooseFragment fragment = ClaimedChooseFragment.newInstance("c1001");
        FragmentHost.show(fragment);

        loaded(fragment);
        assertEquals(1, fragment.houses.size());
        assertEquals("5001", fragment.houses.get(0).getId());
    }

    @Test
    public void withoutClaimedHousesTheAgentIsToldThereAreNoMore() throws Exception {
        FragmentHost.signIn();
        ClaimedChooseFragment fragment = ClaimedChooseFragment.newInstance("c1001");
        fragment.houseType = 3;
        FragmentHost.show(fragment);

        loaded(fragment);
        assertEquals(0, fragment.houses.size());
        assertEquals("没有更多了", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("暂时没有认领房源", fragment.textEmpty.getText().toString());
    }
}
