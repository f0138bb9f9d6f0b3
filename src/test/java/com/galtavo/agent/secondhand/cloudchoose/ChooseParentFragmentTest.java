package com.galtavo.agent.secondhand.cloudchoose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.fragment.ChooseParentFragment;
import com.galtavo.agent.secondhand.cloudchoose.fragment.HouseChooseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The house picker of a chat: price, room and more filters over the borough's houses. */
@RunWith(RobolectricTestRunner.class)
public class ChooseParentFragmentTest {

    @Test
    public void theFiltersLoadAndAPriceNarrowsTheHouses() throws Exception {
        FragmentHost.signIn();
        ChooseParentFragment fragment = ChooseParentFragment.newInstance(1, "c1001", "3001", "望京花园");
        FragmentHost.show(fragment);
        assertTrue(FragmentHost.until(() -> fragment.priceList.size() == 3 && fragment.roomList.size() == 4));
        HouseChooseFragment houses = (HouseChooseFragment) fragment.chooseFragment;
        assertTrue(FragmentHost.until(() -> !houses.isLoading));

        ListView prices = fragment.tabViews.get(0).findViewById(R.id.price_list_view);
        prices.performItemClick(null, 1, 1);

        assertEquals("0-300", houses.filterFactors.get("price").getContent());
        assertEquals("300万以下", houses.filterFactors.get("price").getName());
    }

    @Test
    public void aTypedPriceRangeMustRunFromLowToHigh() throws Exception {
        FragmentHost.signIn();
        ChooseParentFragment fragment = ChooseParentFragment.newInstance(1, "c1001", "3001", "望京花园");
        FragmentHost.show(fragment);
        HouseChooseFragment houses = (HouseChooseFragment) fragment.chooseFragment;
        android.view.View priceView = fragment.tabViews.get(0);
        ((android.widget.EditText) priceView.findViewById(R.id.price_min)).setText("500");
        ((android.widget.EditText) priceView.findViewById(R.id.price_max)).setText("200");
        priceView.findViewById(R.id.price_ok).performClick();

        assertTrue(!houses.filterFactors.containsKey("price"));
        assertEquals("输入有误", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        ((android.widget.EditText) priceView.findViewById(R.id.price_min)).setText("200");
        ((android.widget.EditText) priceView.findViewById(R.id.price_max)).setText("500");
        priceView.findViewById(R.id.price_ok).performClick();
        assertEquals("200-500", houses.filterFactors.get("price").getContent());
    }
}
