/*
 * Lists the extra filter groups in an AdapterView, one row per MoreFilterBean with a title and a
 * GridView of its options. For every row, getView builds a MoreFilterAdapter that holds that
 * group's option selection. Taps in the grid are routed to that adapter's toggleItem.
 */
package com.galtavo.agent.secondhand.housing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhuge.common.bean.FilterEntity;
import com.galtavo.agent.R;

import java.util.List;

public class MoreAdapter extends BaseAdapter {

    public Context context;
    public List<FilterEntity.FilterDataBean.MoreFilterBean> filters;

    public MoreAdapter(Context context,List<FilterEntity.FilterDataBean.MoreFilterBean> filters){
        this.context = context;
        this.filters = filters;
    }

    @Override
    public int getCount() {
        return filters.size();
    }

    @Override
    public Object getItem(int position) {
        return filters.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Standard view recycling: the holder is stored in the view's tag and read back when the
        // view is reused.
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.more_list_item_layout,null ,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        FilterEntity.FilterDataBean.MoreFilterBean bean = filters.get(position);

        // Is_checkbox "1" turns on multi-select. The all-option rule applies only when the group
        // is also keyed "guolv".
        final boolean isMultiSelect = "1".equals(bean.getIs_checkbox());
        boolean isGuoLv = "guolv".equals(bean.getKey());

        // A new inner adapter is built on every call, so its selected flags start all false
        // whenever the row is rebound, including after refresh.
        final MoreFilterAdapter adapter = new MoreFilterAdapter(context,bean.getData(), isMultiSelect, isMultiSelect && isGuoLv);
        holder.textView.setText(bean.getName());
        holder.gridView.setAdapter(adapter);
        // position1 is the tapped cell inside the grid, not the row's position in this list.
        holder.gridView.setOnItemClickListener((adapterView, view, position1, id) -> adapter.toggleItem(position1));
        return convertView;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public static class ViewHolder{
        @BindView(R.id.more_item_title) public TextView textView;
        @BindView(R.id.more_item_grid) public GridView gridView;

        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
