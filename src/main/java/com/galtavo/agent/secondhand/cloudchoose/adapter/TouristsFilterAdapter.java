/*
 * Shows a list of strings as filter options. The option at selectedPosition is colored as selected
 * and every other row is colored plain. Holders inflate item_tourists_filter and get their text
 * view through ButterKnife. The layoutInflater, list and context used here are inherited from
 * AbsRecyclerAdapter.
 */
package com.galtavo.agent.secondhand.cloudchoose.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhuge.common.tools.base.AbsRecyclerAdapter;
import com.galtavo.agent.R;

public class TouristsFilterAdapter extends AbsRecyclerAdapter<String> {

    /**
     * -1 means no selection, and then binding sets no color, so rows keep their previous color.
     * The int default of 0 highlights the first row until it is changed.
     */
    public int selectedPosition;

    @Override
    public RecyclerView.ViewHolder productViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_tourists_filter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void convertData(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.itemTouristsFilterTxt.setText(list.get(position));
        // Recycled views are recolored on every bind while a selection exists, so an old highlight
        // does not stay on a reused row.
        if (selectedPosition != -1) {
            if (selectedPosition == position) {
                viewHolder.itemTouristsFilterTxt.setTextColor(context.getResources().getColor(R.color.color_1A66FF));
            } else {
                viewHolder.itemTouristsFilterTxt.setTextColor(context.getResources().getColor(R.color.color_FF333333));
            }
        }
    }

    protected TouristsFilterAdapter() {
        super(null, null);
    }

    /**
     * Declared as an inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tourists_filter_txt)
        public TextView itemTouristsFilterTxt;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
