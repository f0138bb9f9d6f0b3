package com.galtavo.agent.secondhand.cloudchoose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;

import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.fragment.housemanager.releasehousemanager.FilterReleaseHouseFragment;
import com.zhuge.common.entity.FilterReleaseHouseEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FilterReleaseHouseFragmentTest {

    private final Map<Integer, FilterReleaseHouseEntity> result = new HashMap<>();

    /** ButterKnife re-enables clicks by a post to the main looper: let it run before the next test. */
    @After
    public void enableClicksAgain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private FilterReleaseHouseFragment open() {
        FilterReleaseHouseFragment fragment = FilterReleaseHouseFragment.newInstance(0, "HouseManagerActivity");
        FragmentHost.show(fragment);
        fragment.setFilterListener(map -> result.putAll(map));
        return fragment;
    }

    @Test
    public void aTypedPriceRangeIsHandedToTheList() {
        FilterReleaseHouseFragment fragment = open();
        fragment.getView().findViewById(R.id.rl_filter_price).performClick();
        assertEquals(View.VISIBLE, fragment.rvPrice.getVisibility());

        fragment.etPriceMin.setText("200");
        fragment.etPriceMax.setText("500");
        shadowOf(Looper.getMainLooper()).idle();
        fragment.getView().findViewById(R.id.tv_price_ok).performClick();

        assertEquals(200, result.get(2).getMin_value());
        assertEquals(500, result.get(2).getMax_value());
    }

    @Test
    public void aMinimumAboveTheMaximumIsRefused() {
        FilterReleaseHouseFragment fragment = open();
        fragment.getView().findViewById(R.id.rl_filter_price).performClick();
        fragment.etPriceMin.setText("500");
        fragment.etPriceMax.setText("200");
        shadowOf(Looper.getMainLooper()).idle();
        fragment.getView().findViewById(R.id.tv_price_ok).performClick();

        assertEquals("您输入的数值有误～", ShadowToast.getTextOfLatestToast());
        assertNull(result.get(2));
    }
}
