/*
 * Fills rows of item_visitor_wechat_group from WechatGroupBean items through BaseQuickAdapter. The
 * group name, read-person count and time go into text views, and the group image is loaded with
 * Glide, showing a default avatar until it arrives.
 */
package com.zhuge.common.commonality.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhuge.common.entity.WechatGroupEntity;
import com.zhuge.commonuitools.R;

public class VisitorFromWechatGroupAdapter extends BaseQuickAdapter<WechatGroupEntity.WechatGroupBean, BaseViewHolder> {


    public VisitorFromWechatGroupAdapter() {
        // The layout is given once here, and BaseQuickAdapter inflates it for every row.
        super(R.layout.item_visitor_wechat_group);
    }

    @Override
    public void convert(BaseViewHolder helper, WechatGroupEntity.WechatGroupBean item) {
        helper.setText(R.id.tv_group_name, item.getWechatGroupName());
        helper.setText(R.id.tv_read_person_num, item.getCount());
        helper.setText(R.id.tv_time, item.getCtime());

        // The context comes from the row view, because this adapter is built without one.
        Glide.with(helper.itemView.getContext())
                .load(item.getWechatGroupUrl())
                .placeholder(R.mipmap.cv_user_avator)
                .into(((ImageView) helper.getView(R.id.imageView)));
    }
}
