/*
 * Fills one broker row from a BroKerInfo with the name and an optional company prefix, a fixed
 * description, the fee, and the avatar loaded through Glide. Tapping the phone area forwards the
 * row's item and position to the click listener of the owning BroKerInfoAdapter, if one is set.
 */
package com.galtavo.agent.secondhand.cloudchoose.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zhuge.common.tools.base.AbsRecyclerAdapter;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.adapter.BroKerInfoAdapter;
import com.galtavo.agent.secondhand.cloudchoose.bean.BroKerInfo;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class BroKerInfoHolder extends AbsRecyclerAdapter.BaseHolder<BroKerInfo> {


    @BindView(R.id.img_medium_logo)
    public ImageView mImgMediumLogo;
    @BindView(R.id.tv_medium_name)
    public TextView mTvMediumName;
    @BindView(R.id.tv_descri)
    public TextView mTvDescri;
    @BindView(R.id.tv_house_min_price)
    public TextView mTvHouseMinPrice;
    @BindView(R.id.ll_phone)
    public LinearLayout mLlPhone;


    public BroKerInfoHolder(View itemView, Context context, List<BroKerInfo> data, BroKerInfoAdapter adapter) {
        super(itemView, context, data, adapter);
    }

    @Override
    public void setData(List<BroKerInfo> data, final int position) {
        final BroKerInfo broKerInfo = data.get(position);
        final BroKerInfoAdapter adapter = (BroKerInfoAdapter) getmAdapter();
        // The company is shown in 【】 before the broker name, so company "A" and broker "B" give
        // "【A】B"; with an empty or null company, only the broker name is used.
        String center_name = "【"+broKerInfo.getCompany_name()+"】"+broKerInfo.getBroker_name();
        if(TextUtils.isEmpty(broKerInfo.getCompany_name())){
            center_name=broKerInfo.getBroker_name();
        }
        mTvMediumName.setText(center_name);
        mTvDescri.setText("房屋信息发布经纪人");

        String fee = broKerInfo.getFee();
        // An empty fee clears the text the view already had.
        if (!TextUtils.isEmpty(fee)) {
            mTvHouseMinPrice.setText(fee);
        } else {
            mTvHouseMinPrice.setText("");
        }

        // The default avatar serves as both the placeholder and the error image, so a reused row
        // does not keep showing the previous broker's picture.
        Glide.with(mContext).load(broKerInfo.getSource_url())
                .apply(new RequestOptions().placeholder(R.mipmap.cv_user_avator).
                        error(R.mipmap.cv_user_avator)).into(mImgMediumLogo);

        // A new listener is set on every bind, replacing the one from the row's previous item. The
        // adapter's listener is read only at tap time, so a listener set later still takes effect.
        mLlPhone.setOnClickListener(v -> {
            if (adapter.getItemClickListener() != null) {
                adapter.getItemClickListener().onItemClick(broKerInfo, position);
            }
        });

    }
}
