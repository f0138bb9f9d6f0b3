/*
 * Fills each row of a visitor's interaction history, using BaseQuickAdapter's convert once per
 * item. Name and avatar come from the constructor and are the same on every row; only content,
 * time and origin icon change per item. The avatar loads through Glide, with a local default
 * picture chosen from the visitor id serving as both placeholder and error image.
 */
package com.galtavo.agent.secondhand.cloudchoose.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhuge.common.entity.BrokerHistorylistEntity;
import com.zhuge.common.tools.utils.TouristsUtils;
import com.zhuge.common.ui.widegt.CircleImageView;
import com.galtavo.agent.R;

import java.util.List;

public class InteractiveAdapter extends BaseQuickAdapter<BrokerHistorylistEntity.DataBean.ListBean, BaseViewHolder> {

    public String avatarUrl, visitorName, visitorId;//头像地址，名称，用于默认头像的id
    /**
     * Passes item_interactive as the single row layout to BaseQuickAdapter.
     */
    public InteractiveAdapter(@Nullable List<BrokerHistorylistEntity.DataBean.ListBean> data, String avatar, String name, String id) {
        super(R.layout.item_interactive, data);
        avatarUrl = avatar;
        visitorName = name;
        visitorId = id;
    }

    @Override
    public void convert(BaseViewHolder helper, BrokerHistorylistEntity.DataBean.ListBean item) {
        helper.setText(com.gaodedk.agent.R.id.tv_name, visitorName);
        helper.setText(R.id.tv_content, item.getVisit_text());
        helper.setText(R.id.tv_time, item.getVisit_time());

        CircleImageView header = helper.getView(R.id.civ_visitor_header);
        // String.valueOf turns a null visitorId into "null", so the lookup always receives a
        // non-null string.
        int defaultLocalHeader = TouristsUtils.defaultLocalHeader(String.valueOf(visitorId));
        // mContext is the base adapter's context; placeholder and error share the default header,
        // so a missing or failed avatar shows it either way.
        Glide.with(mContext)
                .load(avatarUrl)
                .apply(new RequestOptions().centerCrop().error(defaultLocalHeader).placeholder(defaultLocalHeader))
                .into(header);

        ImageView type = helper.getView(R.id.iv_type);
        // A null origin_from is switched on as "null". Only the four listed values set an icon;
        // any other value clears it.
        switch (String.valueOf(item.getOrigin_from())) {
            case "PC":
                type.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_intercative_pc));
                break;
            case "APP":
                type.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_intercative_app));
                break;
            case "微信":
                type.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_intercative_wx));
                break;
            case "支付宝":
                type.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_intercative_zfb));
                break;
            // Clearing matters because rows are reused: without it a recycled row would keep the
            // previous item's origin icon.
            default:
                type.setImageDrawable(null);
                break;
        }

    }
}
