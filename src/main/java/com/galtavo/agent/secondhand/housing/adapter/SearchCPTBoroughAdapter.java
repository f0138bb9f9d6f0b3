/*
 * Shows one row per borough from CPTBoroughEntity's list. convert sets the borough name, then
 * handles two independent map-label slots: each slot's image is loaded through Glide and shown
 * when its flag is 1, and hidden otherwise. The public context field feeds Glide.with, so the
 * owner has to assign it before any row binds.
 */
package com.galtavo.agent.secondhand.housing.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtavo.agent.secondhand.housing.bean.CPTBoroughEntity;

import io.rong.imkit.R;

import com.bumptech.glide.request.RequestOptions;

public class SearchCPTBoroughAdapter extends BaseQuickAdapter<CPTBoroughEntity.DataBean.ListBean, BaseViewHolder> {
    public Context context;

    @Override
    public void convert(BaseViewHolder baseViewHolder,  CPTBoroughEntity.DataBean.ListBean item) {

        TextView textView = baseViewHolder.getView(R.id.tv_title);
        ImageView ivGaoDe = baseViewHolder.getView(com.galtavo.agent.R.id.iv_gao_de);
        ImageView ivBaiDu = baseViewHolder.getView(com.galtavo.agent.R.id.iv_baidu);
        LinearLayout llGaoDe = baseViewHolder.getView(com.galtavo.agent.R.id.ll_tag_gaode);
        LinearLayout llBaiDu = baseViewHolder.getView(com.galtavo.agent.R.id.ll_tag_baidu);

        textView.setText(item.getBorough_name());
        // Only a flag of 1 shows the tag. The else branch sets GONE so that a recycled row which
        // earlier showed a tag does not keep it.
        if (item.getGeo_cpt() == 1){
            llGaoDe.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getGeo_label_img())
                    .apply(new RequestOptions()).into(ivGaoDe);
        }else{
            llGaoDe.setVisibility(View.GONE);
        }
        if (item.getBd_cpt() == 1){
            llBaiDu.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getBd_label_img())
                    .apply(new RequestOptions()).into(ivBaiDu);
        }else{
            llBaiDu.setVisibility(View.GONE);
        }
    }

    /**
     * The constructor fixes the row layout, and every id looked up in convert must exist in that
     * layout.
     */
    protected SearchCPTBoroughAdapter() {
        super(com.galtavo.agent.R.layout.item_cpt_borough);
    }
}
