package com.galtavo.agent.secondhand.cloudchoose.fragment.housemanager.releasehousemanager;

import android.widget.RadioButton;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhuge.common.entity.FilterReleaseHouseEntity;
import com.galtavo.agent.R;

import java.util.List;

/**
 * The release filter's list of shelf states (投放状态): one radio row each, like the property type
 * list beside it; a tap ticks the row and tells the listener (the fragment keeps the selected entity).
 */
public class ShelfStatusAdapter extends BaseQuickAdapter<FilterReleaseHouseEntity, BaseViewHolder> {

    public OnItemClickListener itemClickListener;
    public FilterReleaseHouseEntity selectedEntity;
    public int selectedPosition = -1;

    public ShelfStatusAdapter(@Nullable List<FilterReleaseHouseEntity> dataList) {
        super(R.layout.item_filter_property_type, dataList);
        if (dataList != null && dataList.size() > 0) {
            this.selectedEntity = dataList.get(0);
        }
    }

    @Override
    public void convert(final BaseViewHolder helper, final FilterReleaseHouseEntity item) {
        helper.setText(R.id.tv_item, item.getShelfStatusName());
        RadioButton radioButton = (RadioButton) helper.getView(R.id.tv_item);
        radioButton.setChecked(selectedPosition == helper.getAdapterPosition());
        helper.getView(R.id.rl_info_layout).setOnClickListener(v -> {
            selectedPosition = helper.getAdapterPosition();
            notifyDataSetChanged();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(selectedPosition);
            }
        });
    }

    public FilterReleaseHouseEntity getSelectedEntity() {
        return selectedEntity;
    }

    public void setSelectedEntity(FilterReleaseHouseEntity selectedEntity) {
        this.selectedEntity = selectedEntity;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
