package com.sellatix.exdialog;

import com.zhuge.commonuitools.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The rows of a LIST or SHEET dialog: the builder's sheet items, one text each, in the builder's
 * list or sheet colour (-1 keeps the layout's); the selected index (or indices) shows selected.
 */
public class ExListAdapter extends BaseAdapter {
    private final ExDialogView.ExDialogBuilder builder;

    public ExListAdapter(ExDialogView.ExDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public int getCount() {
        List<String> items = builder.getSheetItems();
        return items == null ? 0 : items.size();
    }

    @Override
    public String getItem(int position) {
        return builder.getSheetItems().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.exd_item_list, parent, false);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.exd_item_text);
        textView.setText(getItem(position));
        int color = builder.getType() == TypeEnum.SHEET ? builder.getSheetItemColor() : builder.getListItemColor();
        if (color != -1) {
            textView.setTextColor(color);
        }
        List<Integer> indices = builder.getSelectedIndices();
        convertView.setSelected(position == builder.getSelectedIndex() || (indices != null && indices.contains(position)));
        return convertView;
    }
}
