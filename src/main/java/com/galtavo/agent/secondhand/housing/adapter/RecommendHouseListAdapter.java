/*
 * Reuses the shared house list adapter for recommended houses. It only changes one thing: each
 * row's update-time view is hidden.
 */
package com.galtavo.agent.secondhand.housing.adapter;

import android.content.Context;
import android.view.View;

import com.zhuge.common.commonality.adapter.HouseListAdapter;
import com.zhuge.common.model.House;

import java.util.List;

public class RecommendHouseListAdapter extends HouseListAdapter {
    public RecommendHouseListAdapter(Context context, List<House> data, int itemViewType) {
        super(context, data, itemViewType);
    }


    @Override
    public void fillData(House house, HouseItemViewHolder viewHolder) {
        super.fillData(house, viewHolder);
        // Applied after the parent has filled the row, so this GONE overrides whatever visibility
        // the parent set.
        viewHolder.tv_update_time.setVisibility(View.GONE);
    }


}
