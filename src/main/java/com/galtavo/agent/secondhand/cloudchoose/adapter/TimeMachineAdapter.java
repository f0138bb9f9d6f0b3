/*
 * Shows a list of MarkerViewEntity values as rows of name and unit price. Each holder inflates
 * item_marker_view without attaching it to the parent. onBindViewHolder reads the entity at the
 * row position from the list held by reference. Changes made to that list show after the caller
 * notifies the adapter.
 */
package com.galtavo.agent.secondhand.cloudchoose.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.bean.MarkerViewEntity;

import java.util.List;

public class TimeMachineAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    /**
     * Kept as the caller's list without copying. getItemCount and binding both read it directly,
     * so it must not be null.
     */
    public List<MarkerViewEntity> entities;

    public TimeMachineAdapter(List<MarkerViewEntity> entities, Context context) {
        this.entities = entities;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates TimeViewHolder.
        TimeViewHolder timeViewHolder = (TimeViewHolder) holder;
        MarkerViewEntity entity = entities.get(position);
        timeViewHolder.mTvName.setText(entity.getName());
        timeViewHolder.mTvUnit.setText(entity.getUnitPrice());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_marker_view, parent, false);
        return new TimeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    public static class TimeViewHolder extends RecyclerView.ViewHolder {

        @BindView(com.gaodedk.agent.R.id.tv_name)
        public TextView mTvName;
        @BindView(R.id.tv_unit)
        public TextView mTvUnit;

        public TimeViewHolder(View view) {
            super(view);
            // ButterKnife fills mTvName and mTvUnit through the generated binding class before any
            // bind call reads them.
            ButterKnife.bind(this, view);
        }
    }
}
