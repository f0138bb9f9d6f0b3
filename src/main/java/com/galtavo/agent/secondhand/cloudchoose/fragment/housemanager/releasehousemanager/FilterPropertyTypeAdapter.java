/*
 * Shows a single-choice list of property types as radio buttons labelled with the property name.
 * Here the checked row is tracked by adapter position in selectedPosition, not by entity.
 * selectedEntity is set to the first item at construction and changed only through its setter.
 * Taps update only the position, refresh every row and pass that position to an optional listener.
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

public class FilterPropertyTypeAdapter extends BaseQuickAdapter<FilterReleaseHouseEntity, BaseViewHolder> {

    public OnItemClickListener itemClickListener ;
    public FilterReleaseHouseEntity selectedEntity;
    public List<FilterReleaseHouseEntity> dataList;
    /**
     * A value of -1 matches no row, so nothing shows as checked until the first tap.
     */
    public int selectedPosition = -1 ;

    public FilterPropertyTypeAdapter(@Nullable List<FilterReleaseHouseEntity> dataList) {
        super(R.layout.item_filter_property_type, dataList);

        if(dataList != null && dataList.size()>0){
            this.selectedEntity=dataList.get(0);
        }
        this.dataList = dataList;
    }

    @Override
    public void convert(final BaseViewHolder helper, final FilterReleaseHouseEntity item) {
        helper.setText(R.id.tv_item, item.getPropertyName());
        RadioButton radioButton= (RadioButton) helper.getView(R.id.tv_item);

        // Recycled rows are reset in both branches, so a stale checked state does not carry over.
        if(selectedPosition==helper.getAdapterPosition()){
            radioButton.setChecked(true);
        }else{
            radioButton.setChecked(false);
        }

        helper.getView(R.id.rl_info_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is read at click time. RecyclerView returns -1 here if the row is no longer
                // bound, which would leave no row checked.
                selectedPosition=helper.getAdapterPosition();
                notifyDataSetChanged();
                if(itemClickListener!=null){
                    itemClickListener.onItemClick(selectedPosition);
                }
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

    @Override
    public List<FilterReleaseHouseEntity> getData() {
        return dataList;
    }

}
