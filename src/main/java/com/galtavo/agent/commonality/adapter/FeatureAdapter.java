/*
 * Shows a list of feature strings as one text label per RecyclerView row. onCreateViewHolder
 * inflates the row and fixes its text size from the smallText flag. onBindViewHolder fills in the
 * string and picks one of two backgrounds from the style field. The list is kept by reference, so
 * changes the caller makes to it show only after a notify call.
 */
package com.galtavo.agent.commonality.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.galtavo.agent.R;

import java.util.List;

public class FeatureAdapter extends RecyclerView.Adapter{
    public List<String> data;
    public final LayoutInflater inflater;
    /**
     * A value of 1 selects the f6f6f6 background; any other value, including the default 0,
     * selects the plain one.
     */
    public int style;
    public boolean smallText;

    public FeatureAdapter(Context context, List<String> data) {
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    public FeatureAdapter(Context context, List<String> data, boolean smallText) {
        this.data = data;
        this.smallText = smallText;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getItemCount() {
        return data.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.layout_feature, null);
        ViewHolder holder = new ViewHolder(view);

        // Size is set once per holder, so changing smallText later affects only holders created
        // afterwards.
        if(smallText){
            holder.tvFeature.setTextSize(TypedValue.COMPLEX_UNIT_SP,9);
        }else {
            holder.tvFeature.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        String feature = data.get(position);
        viewHolder.tvFeature.setText(LogicOlderUtil.isEmptyDefault(feature,""));

        // Read on every bind, so a new style reaches visible rows only after they are rebound.
        if (style == 1) {
            viewHolder.tvFeature.setBackgroundResource(R.drawable.features_background_f6f6f6);
        } else {
            viewHolder.tvFeature.setBackgroundResource(R.drawable.features_background);
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_feature)
        public TextView tvFeature;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
