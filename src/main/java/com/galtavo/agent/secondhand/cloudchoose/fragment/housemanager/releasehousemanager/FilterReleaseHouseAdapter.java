/*
 * Shows a single-choice list of filter options as radio buttons labelled with each filter name.
 * The first item is preselected. The chosen item is kept as an entity, and a row is checked when
 * its getId() matches the stored one, so the choice follows the item rather than a row position.
 * Taps store the item, refresh all rows and report the position to an optional listener.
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

public class FilterReleaseHouseAdapter extends BaseQuickAdapter<FilterReleaseHouseEntity, BaseViewHolder> {

    public FilterReleaseHouseEntity selectedEntity;
    public List<FilterReleaseHouseEntity> dataList;
    public OnItemClickListener itemClickListener ;
    public FilterReleaseHouseAdapter(@Nullable List<FilterReleaseHouseEntity> data) {
        super(R.layout.item_filter_release_house, data);
        if(data != null && data.size()>0){
            this.selectedEntity=data.get(0);
        }
        this.dataList = data;
    }

    @Override
    public void convert(final BaseViewHolder helper, final FilterReleaseHouseEntity item) {
        helper.setText(R.id.tv_item, item.getFilter_name());
        RadioButton radioButton= (RadioButton) helper.getView(R.id.tv_item);

        // A null selection, as after building with an empty or null list, leaves every row
        // unchecked.
        if(selectedEntity!=null && selectedEntity.getId() == item.getId()){
            radioButton.setChecked(true);
        }else{
            radioButton.setChecked(false);
        }

        helper.getView(R.id.rl_info_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedEntity=item;
                notifyDataSetChanged();
                if(itemClickListener!=null){
                    itemClickListener.onItemClick(helper.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Unlike the borough adapter's setter, this refreshes at once, so the checkmarks move without
     * the caller triggering a rebind.
     */
    public void setSelectedEntity(FilterReleaseHouseEntity selectedEntity) {
        this.selectedEntity = selectedEntity;
        notifyDataSetChanged();
    }

    public FilterReleaseHouseEntity getSelectedEntity() {
        return selectedEntity;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Returns the list given to the constructor, which stays null when the adapter was built with
     * null.
     */
    @Override
    public List<FilterReleaseHouseEntity> getData() {
        return dataList;
    }
}
