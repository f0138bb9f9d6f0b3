/*
 * Backs a grid of filter options, keeping one selected flag per option and drawing selected cells
 * with a highlighted background and white text. toggleItem updates the flags under single-select,
 * plain multi-select or multi-select with an all entry. It then calls notifyDataSetChanged so
 * getView and bindItem redraw every cell. Callers read the result through getSelected, whose
 * indexes line up with items.
 */
package com.galtavo.agent.secondhand.housing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhuge.common.bean.FilterEntity;
import com.galtavo.agent.R;

import java.util.ArrayList;
import java.util.List;

public class MoreFilterAdapter extends BaseAdapter {

    public Context context;
    public List<FilterEntity.FilterDataBean.MoreFilterBean.MoreFileterItem> items;
    /**
     * Parallel to items and sized once in the constructor, one false per option.
     */
    public List<Boolean> selected;
    /**
     * When hasAllOption is on, index 0 is the entry cleared whenever an option with a key other
     * than "0" is tapped.
     */
    public boolean multiSelect,hasAllOption;

    public MoreFilterAdapter(Context context, List<FilterEntity.FilterDataBean.MoreFilterBean.MoreFileterItem> items,
                             boolean multiSelect, boolean hasAllOption) {
        this.items = items;
        this.context = context;
        this.multiSelect = multiSelect;
        this.hasAllOption = hasAllOption;
        selected = new ArrayList<>();
        for (int i = 0; i < items.size();i++){
            selected.add(false);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder= null;
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.more_size_grid_item_layout,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        bindItem(position,holder);

        return convertView;
    }

    public final void bindItem(int position, ViewHolder holder) {
        FilterEntity.FilterDataBean.MoreFilterBean.MoreFileterItem filter = items.get(position);

        holder.textView.setText(filter.getValue());
        // Both branches set the background and the text color, so a recycled cell never keeps the
        // previous option's look.
        if (selected.get(position)){
            holder.linearLayout.setBackgroundResource(R.drawable.selected_tags_corner);
            holder.textView.setTextColor(context.getResources().getColor(R.color.color_FFFFFFFF));
        }else{
            holder.linearLayout.setBackgroundResource(R.drawable.tags_corner);
            holder.textView.setTextColor(context.getResources().getColor(R.color.color_FF707070));
        }
    }

	public void toggleItem(int position) {
        // Single-select clears all others and then flips the tapped one. So at most one flag is
        // true, and tapping the selected cell deselects it.
        if (!multiSelect) {
            for (int i = 0; i < selected.size(); i++) {
                if (i != position) {
                    selected.set(i, false);
                }
            }

        } else {
            // Plain multi-select without an all option goes straight to the flip below.
            FilterEntity.FilterDataBean.MoreFilterBean.MoreFileterItem bean = items.get(position);
            if (hasAllOption) {
                // key "0" clears every other selection; any other key clears the first entry
                if ("0".equals(bean.getKey())) {
                    // For example, with options [all, A, B] and A, B picked, tapping the key "0"
                    // entry clears A and B and then selects it.
                    for (int i = 0; i < selected.size(); i++) {
                        if (i != position) {
                            selected.set(i, false);
                        }
                    }
                } else {
                    // Picking A while the entry at index 0 is on turns index 0 off, then A is
                    // flipped below.
                    selected.set(0, false);
                }
            }
        }

        // The flip comes last, after the clearing rules, so the tapped entry's own state is not
        // overwritten by them.
        selected.set(position, !selected.get(position));
        notifyDataSetChanged();
    }

    /**
     * Returns the live list itself. Changes made through it show on the next redraw.
     */
    public List<Boolean> getSelected() { return this.selected;}

    public boolean getMultiSelect() { return multiSelect; }

    public static class ViewHolder{
        @BindView(R.id.more_size_item_text) public TextView textView;
        @BindView(R.id.more_size_item_layout) public LinearLayout linearLayout;

        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }


}
