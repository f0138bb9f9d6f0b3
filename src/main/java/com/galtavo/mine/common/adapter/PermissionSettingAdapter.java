/*
 * Binds each PermissionItem's title and description into an item_permission_setting row through
 * BaseQuickAdapter, which holds the list passed to the constructor.
 */
package com.galtavo.mine.common.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavo.mine.R;

import permission.PermissionItem;

import java.util.List;

public class PermissionSettingAdapter extends BaseQuickAdapter<PermissionItem, BaseViewHolder> {

    public PermissionSettingAdapter(@Nullable List<PermissionItem> data) {
        super(R.layout.item_permission_setting, data);
    }

    @Override
    public void convert(BaseViewHolder holder, PermissionItem item) {
        holder.setText(R.id.item_permission_setting_tv_title, item.getTitle());
        holder.setText(R.id.item_permission_setting_tv_desc, item.getDesc());
    }
}
