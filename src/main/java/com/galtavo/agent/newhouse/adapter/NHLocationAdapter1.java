/*
 * Shows a list of location entries, each as order number, name and distance. inflater and entities
 * are public fields that must be set before the RecyclerView asks for a count or a row, because
 * getItemCount and onBindViewHolder read them directly.
 */
package com.galtavo.agent.newhouse.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhuge.common.entity.NHLocationEntity;
import com.galtavo.agent.R;

import java.util.List;

public class NHLocationAdapter1 extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    public List<NHLocationEntity> entities;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LocViewHolder mh = (LocViewHolder) holder;
        NHLocationEntity item = entities.get(position);
        if (item != null) {
            mh.tvOrderNum.setText(item.getOrderNum());
            mh.tvName.setText(item.getName());
            // A distance of exactly "0" hides the view. Any other value is shown with 米, so 350
            // becomes 350米, and the view is made visible again in case a recycled holder had it
            // hidden.
            if (!"0".equals(item.getDistance())) {
                mh.tvDis.setText(item.getDistance() + "米");
                mh.tvDis.setVisibility(View.VISIBLE);
            } else {
                mh.tvDis.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_nh_location, parent, false);
        return new LocViewHolder(v);
    }


    @Override
    public int getItemCount() {
        return entities.size();
    }


    public static class LocViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_num)
        public TextView tvOrderNum;
        @BindView(com.gaodedk.agent.R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_dis)
        public TextView tvDis;

        public LocViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
