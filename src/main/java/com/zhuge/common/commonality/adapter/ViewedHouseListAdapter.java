/*
 * Reuses HouseListAdapter's row binding for viewed houses and then hides each row's update time.
 */
package com.zhuge.common.commonality.adapter;

import android.content.Context;
import android.view.View;

import com.zhuge.common.model.House;

import java.util.List;

public class ViewedHouseListAdapter extends HouseListAdapter{


    public ViewedHouseListAdapter(Context context, List<House> list, int houseType) {
        super(context, list, houseType);
    }

    @Override
    public void fillData(House data, HouseItemViewHolder holder) {
        // The parent binds first, so hiding the view afterwards overrides any visibility it set.
        super.fillData(data, holder);
        //不显示更新时间
        holder.tv_update_time.setVisibility(View.GONE);
    }
}
