/*
 * Shows a sectioned list of house activity, where header rows carry a day and item rows carry one
 * event. The base adapter picks the header or item layout for each DynamicEntity and calls
 * convertHead or convert to fill it. Both callbacks pass their time values through
 * TimeUtils.GTMtoLocal with one of the two shared formatters: the long date pattern for headers
 * and the month-day, hour-minute pattern for items.
 */
package com.galtavo.agent.secondhand.housing.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhuge.common.tools.time.TimeUtils;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.housing.bean.DynamicEntity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.SimpleDateFormat;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class HouseDynamicAdapter extends BaseSectionQuickAdapter<DynamicEntity, BaseViewHolder> {
    // 时间格式化，覆盖头部
    public SimpleDateFormat dateHeaderFormat = new SimpleDateFormat("yyyy年MM月dd日");
    // 列表内部条目的时分
    public SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm");


    public HouseDynamicAdapter( List<DynamicEntity> data) {
        // The first layout is for item rows and the second is for section headers.
        super(R.layout.house_dynamic_recycle_item, R.layout.house_dynamic_recycle_item_header, data);
    }

    @Override public void convert(BaseViewHolder holder, DynamicEntity item) {
        holder.setText(R.id.house_dynamic_recycle_item_tv_title, item.getMessage());
        // The source name is shown behind a fixed "来自" prefix.
        holder.setText(R.id.house_dynamic_recycle_item_tv_source, "来自"+item.getSource_name());

        Glide.with(mContext)
                .load(item.getSource_logo())
                .apply(new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into((ImageView) holder.getView(R.id.house_dynamic_recycle_item_iv_source_logo));
        holder.setText(R.id.house_dynamic_recycle_item_tv_time, TimeUtils.GTMtoLocal(item.getNow_created(), timeFormat));
    }

    @Override public void convertHead(BaseViewHolder helper, DynamicEntity item) {
        // Only the header at adapter position 0 shows the divider view; every later header hides
        // it.
        helper.setVisible(R.id.house_dynamic_recycle_item_header_v_divider_view, helper.getAdapterPosition() == 0 ? true:false);
        helper.setText(R.id.house_dynamic_recycle_item_header_v_tv_time, TimeUtils.GTMtoLocal(item.header, dateHeaderFormat));
    }
}
