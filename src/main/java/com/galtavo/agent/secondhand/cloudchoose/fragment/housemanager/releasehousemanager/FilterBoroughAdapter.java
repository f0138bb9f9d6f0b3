/*
 * Shows a single-choice list of boroughs, each row a radio button labelled with the borough name.
 * The selection is held as an entity rather than a position. The first item is preselected. A row
 * tap stores its item, redraws every row so only rows whose borough id equals the stored one stay
 * checked, then reports the tapped position to an optional listener.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment.housemanager.releasehousemanager;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhuge.common.entity.FilterReleaseHouseEntity;
import com.galtavo.agent.R;

import java.util.List;

public class FilterBoroughAdapter extends BaseQuickAdapter<FilterReleaseHouseEntity, BaseViewHolder> {

    public FilterReleaseHouseEntity selectedEntity;
    public List<FilterReleaseHouseEntity> dataList;
    public FilterBoroughAdapter.OnItemClickListener itemClickListener;
    public FilterBoroughAdapter(@Nullable List<FilterReleaseHouseEntity> data) {
        super(R.layout.item_filter_release_house, data);
        if (data != null && data.size() > 0) {
            selectedEntity = data.get(0);
        }
        this.dataList = data;
    }

    @Override
    public void convert(final BaseViewHolder helper, final FilterReleaseHouseEntity item) {
        helper.setText(R.id.tv_item, item.getBorough_name());
        RadioButton radioButton = (RadioButton) helper.getView(R.id.tv_item);

        // Both branches set the state because a recycled row keeps the checked state of whatever
        // it showed before.
        if (selectedEntity != null && selectedEntity.getBorough_id().equals(item.getBorough_id())) {
            radioButton.setChecked(true);
        } else {
            radioButton.setChecked(false);
        }

        helper.getView(R.id.rl_info_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedEntity = item;
                // A full refresh is what unchecks the previously selected row.
                notifyDataSetChanged();
                if(itemClickListener!=null){
                    // The position is read at click time, not bind time, so it follows later
                    // inserts or moves.
                    itemClickListener.onItemClick(helper.getAdapterPosition());
                }
            }
        });
    }

    public FilterReleaseHouseEntity getSelectedEntity() {
        return selectedEntity;
    }

    /**
     * This does not refresh the list, so rows show the new selection only after the next rebind.
     */
    public void setSelectedEntity(FilterReleaseHouseEntity selectedEntity) {
        this.selectedEntity = selectedEntity;
    }
    public void setItemClickListener(FilterBoroughAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public List<FilterReleaseHouseEntity> getData() {
        return dataList;
    }
}
