/*
 * Backs a drop-down list of plain strings, one TextView row per string, and paints one chosen row
 * in a highlight color. getView reuses recycled rows through a ViewHolder kept in the view tag,
 * and fillValue sets the text and color for each position.
 */
package com.zhuge.common.commonality.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zhuge.commonuitools.R;

import java.util.List;

//下拉View item条目
public class ListDropDownAdapter extends BaseAdapter {
    private Context    context;
    private List<String> list;
    /**
     * Index of the highlighted row. It is never initialized, so it starts at 0 and the first row
     * is highlighted until setCheckItem is called. A value of -1 turns off all recoloring in
     * fillValue.
     */
    private int checkItemPosition;

    public ListDropDownAdapter(Context context, List<String> values) {
        this.context = context;
        this.list = values;
    }

    /**
     * notifyDataSetChanged makes the visible rows run getView again, so fillValue repaints the old
     * and new highlighted rows.
     */
    public void setCheckItem(int position) {
        this.checkItemPosition = position;
        this.notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ViewHolder {
        public TextView mText;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.drop_down_menu_list_item_layout, null);
            holder = new ViewHolder();
            holder.mText = convertView.findViewById(R.id.drop_down_menu_item_text);
            convertView.setTag(holder);
        }
        fillValue(position, holder);
        return convertView;
    }

    private void fillValue(int position, ViewHolder holder) {
        holder.mText.setText(list.get(position));
        // With -1 no color is set, and a recycled row keeps whatever text color it had before.
        if (checkItemPosition != -1) {
            if (checkItemPosition == position) {
                holder.mText.setTextColor(context.getResources().getColor(R.color.color_1A66FF));
            } else {
                holder.mText.setTextColor(context.getResources().getColor(R.color.color_FF111111));
            }
        }
    }
}
