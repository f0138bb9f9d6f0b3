/*
 * Lists a complex's sale licenses, each row showing the license number, publication time and
 * building information. inflater and licenses are set by no constructor and must be assigned
 * before the RecyclerView asks for a count or a view, or those calls fail on null. Row views are
 * bound through ButterKnife into LicenseViewHolder.
 */
package com.galtavo.agent.newhouse.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhuge.common.entity.ComplexDetailEntity;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.galtavo.agent.R;

import java.util.List;

public class NHDetailLicenseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater inflater;
    public List<ComplexDetailEntity.DataBean.ListBean.LicenseBean> licenses;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_complex_license, viewGroup, false);
        return new LicenseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LicenseViewHolder holder = (LicenseViewHolder) viewHolder;
        ComplexDetailEntity.DataBean.ListBean.LicenseBean licenseBean = licenses.get(i);
        if (licenseBean != null) {
            // Each field goes through LogicOlderUtil.isEmptyDefault with the same fixed fallback
            // text.
            holder.tvLicense.setText(LogicOlderUtil.isEmptyDefault(licenseBean.getLicense(), "暂无"));
            holder.tvPubtime.setText(LogicOlderUtil.isEmptyDefault(licenseBean.getPubtime(), "暂无"));
            holder.tvBuildingInfo.setText(LogicOlderUtil.isEmptyDefault(licenseBean.getBuilding_info(), "暂无"));
        }
    }

    @Override
    public int getItemCount() {
        return licenses.size();
    }

    public static class LicenseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_license)
        public TextView tvLicense;
        @BindView(R.id.tv_pubtime)
        public TextView tvPubtime;
        @BindView(R.id.tv_building_info)
        public TextView tvBuildingInfo;


        public LicenseViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three @BindView fields from itemView. The returned unbinder is not kept,
            // so the fields stay bound for the holder's lifetime.
            ButterKnife.bind(this, itemView);
        }
    }
}
