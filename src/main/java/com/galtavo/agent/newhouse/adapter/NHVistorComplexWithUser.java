/*
 * Extends the new-house list so each row also shows a visit time: the update-time view is made
 * visible when the row is created and filled in after the normal binding.
 */
package com.galtavo.agent.newhouse.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.zhuge.common.entity.NewHouseEntity;
import com.zhuge.common.tools.time.TimeUtils;

public class NHVistorComplexWithUser extends NewHouseListAdapter {
    @Override
    public SingleViewHolder createSingleViewHolder(ViewGroup viewGroup) {
        SingleViewHolder singleViewHolder = super.createSingleViewHolder(viewGroup);
        singleViewHolder.tv_update_time.setVisibility(View.VISIBLE);
        return singleViewHolder;
    }

    @Override
    public void bindData(SingleViewHolder holder, NewHouseEntity.DataBean.ListBean item, int position) {
        super.bindData(holder, item, position);
        Number watchtime = item.getWatchtime();
        String updateTimeVisit = "";
        // watchtime is taken as seconds. Zero falls back to the current time in milliseconds;
        // otherwise "000" is appended, so 1700000000 becomes "1700000000000".
        if (watchtime.intValue() == 0){
            updateTimeVisit = TimeUtils.formatHouseUpdateTime(System.currentTimeMillis()+"");
        }else {
            updateTimeVisit = TimeUtils.formatHouseUpdateTime(watchtime.intValue()+"000");
        }
        holder.tv_update_time.setText(updateTimeVisit);
    }
}
