/*
 * Lists the given strings one per row in a plain ListView-style adapter, coloring the selected row
 * differently from the rest. Rows reuse recycled views, with the holder kept as the view's tag.
 * setSelectedPosition changes the selection and redraws all rows so the highlight moves.
 */
package com.galtavo.agent.commonality.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtavo.agent.R;

public class SortAdapter extends BaseAdapter {
    public Context context;
    public String[] items;
    /**
     * Starts at 0 as an int field, so the first row is highlighted until setSelectedPosition is
     * called; -1 removes the highlight.
     */
    public int selectedPosition;

    public SortAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.sort_item_layout, null);
            viewHolder = new ViewHolder(convertView);
            // The holder is stored as the tag so a recycled row finds its text view again without
            // another lookup.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.sortItemText.setText(items[position]);
        // The color is set on every call because a recycled view keeps the color of the row it
        // showed before.
        updateItemColor(position, viewHolder);
        return convertView;
    }


    public static class ViewHolder {
        @BindView(R.id.sort_item_text)
        public TextView sortItemText;

        public ViewHolder(View view) {
            // Fills sortItemText through SortAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }

    }


    public final void updateItemColor(int position, ViewHolder viewHolder) {
        // -1 means no selection: every row gets the default text color
        if (selectedPosition != -1) {
            // With selectedPosition 2, row 2 gets color_1A66FF and every other row color_FF111111.
            if (selectedPosition == position) {
                viewHolder.sortItemText.setTextColor(context.getResources().getColor(R.color.color_1A66FF));
            } else {
                viewHolder.sortItemText.setTextColor(context.getResources().getColor(R.color.color_FF111111));
            }
        } else {
            viewHolder.sortItemText.setTextColor(context.getResources().getColor(R.color.color_FF111111));
        }
    }


    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full redraw is needed so the previously highlighted row also goes back to the default
        // color.
        notifyDataSetChanged();
    }

}
