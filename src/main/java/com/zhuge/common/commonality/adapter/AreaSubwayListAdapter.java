/*
 * Drives a drop-down list of area and subway choices. getView inflates or reuses a row, then
 * fillValue writes the label picked by each item's type and colors the text by whether the row is
 * the checked position. setCheckItem and setData change that state and redraw the whole list.
 */
package com.zhuge.common.commonality.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zhuge.common.model.AreaSubway;
import com.zhuge.commonuitools.R;

import java.util.List;

/**
 * 区域、地铁
 */
public class AreaSubwayListAdapter extends BaseAdapter {

    private Context context;
    /**
     * The list is held by reference. setData swaps it, and getCount and fillValue read it on every
     * redraw, so it must not be null.
     */
    private List<AreaSubway> list;
    /**
     * 已选中项
     */
    private int checkItemPosition;

    public AreaSubwayListAdapter( Context context ,List< AreaSubway> list ) {
        this.list = list;
        this.context = context;
    }

    private void fillValue(int position, ViewHolder viewHolder) {
        AreaSubway areaSubway = list.get(position);
        // Type 0 shows the area name, 3 the borough name and 1 the subway line name. Any other
        // type, such as 2, shows the station name from getSubway().
        switch (areaSubway.getType()){
            case  0:
                viewHolder.mText.setText(areaSubway.getArea().getName());
                break;
            case  3:
                viewHolder.mText.setText(areaSubway.getFrBorough().getBorough_name());
                break;
            case   1:
                viewHolder.mText.setText(areaSubway.getSubway().getLinename());
                break;
            default:
                viewHolder.mText.setText(areaSubway.getSubway().getStationname());
                break;
        }
        // The field is 0 until setCheckItem runs, so by default row 0 gets the highlight color.
        // With -1 the text color is left as the reused row last had it.
        if( checkItemPosition != -1 ) {
            if( checkItemPosition == position ) {
                viewHolder.mText.setTextColor(context.getResources().getColor(R.color.color_1A66FF));
            } else {
                viewHolder.mText.setTextColor(context.getResources().getColor(R.color.color_FF111111));
            }
        }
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
        // Ids are just positions, so they follow the order of whatever list setData last supplied.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A reused row already carries its holder as its tag, so the findViewById lookup is
        // skipped.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            // The row is inflated with no parent, so it is not attached here; the ListView adds
            // the returned view itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.drop_down_menu_list_item_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.mText = (TextView) convertView.findViewById(R.id.drop_down_menu_item_text);
            convertView.setTag(viewHolder);
        }
        fillValue(position, viewHolder);
        return convertView;
    }

    /**
     * This method set check item current used.
     * @param position
     */
    public void setCheckItem( int position ) {
        // Any int is stored as is, and the full redraw then moves the highlight to this position.
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    public class ViewHolder {
        public TextView mText;
    }

    public void  setData(List<AreaSubway> list){
        this.list = list;
        notifyDataSetChanged();
    }

    public int getCheckItemPosition() {
        return checkItemPosition;
    }

}
