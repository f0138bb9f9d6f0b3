/*
 * Shows dated building updates as a RecyclerView list, one row per ComplexDynamicEntity list entry
 * with date, title and content text. The caller sets the public fields, and items must be non-null
 * before the count is read. Unless showAll is set, only the first three entries appear.
 */
package com.galtavo.agent.newhouse.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhuge.common.entity.ComplexDynamicEntity;
import com.zhuge.common.tools.time.TimeUtils;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.galtavo.agent.R;

import java.util.List;

/**
 * 楼盘动态
 */

public class ComplexDynAdapter extends RecyclerView.Adapter {

    public List<ComplexDynamicEntity.DataBean.ListBean> items;
    public LayoutInflater inflater;
    /**
     * When false, the list is limited to three rows: 7 items show 3 and 2 items show 2.
     */
    public boolean showAll;


    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {

        ComplexDynamicEntity.DataBean.ListBean listBean = items.get(position);
        DynViewHolder viewHolder = ((DynViewHolder) holder);
        // A null entry sets no text on the row.
        if (listBean != null) {

            // An empty date or the literal string "null" falls back to whatever
            // TimeUtils.GTMtoLocal returns for the current time in milliseconds, passed as a
            // decimal string. Any other date is shown trimmed.
            if(!TextUtils.isEmpty(listBean.getBuilding_time())&&!"null".equals(listBean.getBuilding_time())){
                viewHolder.tvDate.setText(listBean.getBuilding_time().trim());
            }else{
                viewHolder.tvDate.setText(TimeUtils.GTMtoLocal(System.currentTimeMillis()+""));
            }

            // A null title or content becomes an empty string before trimming, so trim cannot
            // throw. LogicOlderUtil.isEmptyDefault then supplies "" for empty text.
            viewHolder.tvTitle.setText(LogicOlderUtil.isEmptyDefault(listBean.getBuilding_title() == null ? "" : listBean.getBuilding_title().trim(),""));
            viewHolder.tvDesc.setText(LogicOlderUtil.isEmptyDefault(listBean.getBuilding_content() == null ? "" : listBean.getBuilding_content().trim(),""));
        }


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated without attaching to the parent, so the RecyclerView can add the row itself.
        View dynItem = inflater.inflate(R.layout.item_complex_detail_dynamic, parent, false);
        DynViewHolder holder = new DynViewHolder(dynItem);

        return holder;
    }

    @Override
    public int getItemCount() {
        int itemCount = items.size();

        if (showAll) {
            itemCount = items.size();
        } else {
            itemCount = Math.min(3, items.size());

        }


        return itemCount;
    }

    public static class DynViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_date)
        public TextView tvDate;
        @BindView(R.id.view_vertical)
        public View viewVertical;
        @BindView(R.id.ll_view)
        public LinearLayout llView;
        @BindView(io.rong.imkit.R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_desc)
        public TextView tvDesc;

        public DynViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }
}
