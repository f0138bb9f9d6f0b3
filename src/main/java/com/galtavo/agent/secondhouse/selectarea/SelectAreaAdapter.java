/*
 * Shows business areas (CityAreaBean) in a RecyclerView. Each row has a name, an optional hot icon
 * loaded through Glide, an optional hot description and, in select mode 1, a checkbox. Selection
 * is kept in a SparseBooleanArray keyed by position, apart from the data list. toggleSelection,
 * selectSingle and clearSelection change it and refresh rows, and onBindViewHolder reads it back
 * into the checkbox and the name's selected state. A row click only reports its position to the
 * listener, and setAreas replaces the list and drops every selection.
 */
package com.galtavo.agent.secondhouse.selectarea;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zhuge.common.bean.CityAreaBean;
import com.galtavo.agent.secondhouse.R;

import java.util.ArrayList;

import com.bumptech.glide.request.RequestOptions;
import com.zhuge.common.tools.utils.DevicesUtil;

/**
 * @description 商圈列表
 */
public class SelectAreaAdapter extends RecyclerView.Adapter<SelectAreaAdapter.BusinessHolder> {
    public Context context;
    public int selectMode;
    public int itemWidth;
    public ArrayList<CityAreaBean> areas;
    /**
     * Keys are positions in areas, not area ids, which is why setAreas clears them; a missing key
     * reads as unselected.
     */
    public SparseBooleanArray selectedItems = new SparseBooleanArray();

    public SelectAreaAdapter(Context context, int selectMode, int itemWidth) {
        this.context = context;
        this.selectMode = selectMode;
        this.itemWidth = itemWidth;
        // Starting with an empty list lets getItemCount return 0 before setAreas is called.
        this.areas = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull BusinessHolder holder, final int position) {
        holder.tvBusinessName.setText(areas.get(position).getCityarea_name());

        // The listener is read when the click happens, so one set after binding still receives
        // clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });

        // 模式 1 显示复选框
        if (selectMode == 1) {
            holder.cbBusiness.setVisibility(View.VISIBLE);
        } else {
            holder.cbBusiness.setVisibility(View.GONE);
        }

        // Each branch sets visibility explicitly because holders are recycled and would otherwise
        // keep the previous row's icon or description shown.
        if (!TextUtils.isEmpty(areas.get(position).getHot_icon())) {
            holder.ivHot.setVisibility(View.VISIBLE);
            Glide.with(context).load(areas.get(position).getHot_icon())
                    .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.cv_user_avator).error(R.mipmap.cv_user_avator))
                    .into(holder.ivHot);
        } else {
            holder.ivHot.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(areas.get(position).getHot_desc())) {
            holder.tvDesc.setVisibility(View.VISIBLE);
            holder.tvDesc.setText(areas.get(position).getHot_desc());
        } else {
            holder.tvDesc.setVisibility(View.GONE);
        }

        // 根据选中状态更新复选框与文本选中态
        boolean isChecked = selectedItems.get(position, false);
        holder.cbBusiness.setChecked(isChecked);
        holder.tvBusinessName.setSelected(isChecked);
    }

    @NonNull
    @Override
    public BusinessHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so its size is set here: width itemWidth and a
        // height of 50dp converted to pixels.
        View itemView = LayoutInflater.from(context).inflate(R.layout.recycle_item_add_business1, null);
        ViewGroup.LayoutParams layoutParams = new RecyclerView.LayoutParams(itemWidth, DevicesUtil.dp2px(50f));
        itemView.setLayoutParams(layoutParams);
        return new BusinessHolder(itemView);
    }

    // 清空所有选中状态
    public void clearSelection() {
        selectedItems.clear();
        notifyDataSetChanged();
    }

    // 切换指定位置的选中状态
    public void toggleSelection(int position) {
        // Example: position 3, unset, reads false and becomes true; toggling again stores false
        // rather than removing the key.
        boolean isSelected = selectedItems.get(position, false);
        selectedItems.put(position, !isSelected);
        notifyItemChanged(position); // 只刷新变化的项
    }

    // 单选：只选中指定项
    public void selectSingle(int position) {
        selectedItems.clear();
        selectedItems.put(position, true);
        // All rows are refreshed because the previously selected row could be at any position.
        notifyDataSetChanged(); // 更新所有项的状态
    }

    public void setAreas(ArrayList<CityAreaBean> areas) {
        this.areas = areas;
        selectedItems.clear();
        notifyDataSetChanged();
    }

    // 获取全部商圈数据
    public ArrayList<CityAreaBean> getAreas() {
        // Returns the stored list itself, not a copy.
        return areas;
    }

    // 获取指定位置的选中状态
    public boolean isSelected(int position) {
        return selectedItems.get(position, false);
    }

    @Override
    public int getItemCount() {
        return areas.size();
    }

    public static class BusinessHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.check_business)
        public TextView tvBusinessName;
        @BindView(R.id.tv_hot_desc)
        public TextView tvDesc;
        @BindView(R.id.iv_hot_icon)
        public ImageView ivHot;
        @BindView(R.id.cb_business)
        public CheckBox cbBusiness;

        public BusinessHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Passing null stops click reports, since onClick checks for null.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
