/*
 * Shows income history rows with title, time and amount from IncomeListEntity.DataBean. The base
 * AbsRecyclerAdapter supplies list, layoutInflater and loadMoreEnable. This class creates a
 * ViewHolder from item_income_history and fills it in convertData.
 */
package com.galtavo.agent.secondhand.cloudchoose.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhuge.common.entity.IncomeListEntity;
import com.zhuge.common.tools.base.AbsRecyclerAdapter;
import com.galtavo.agent.R;

import java.util.List;

public class IncomeListAdapter extends AbsRecyclerAdapter<IncomeListEntity.DataBean> {


    public IncomeListAdapter(Context context, List<IncomeListEntity.DataBean> lists) {
        super(context, lists);
    }


    @Override
    public void convertData(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Reads the position directly from list, so it must only be called for positions below
        // list.size(), not for the extra load-more slot.
        IncomeListEntity.DataBean item = list.get(position);
        viewHolder.txtIncomeTitle.setText(item.getTitle());
        viewHolder.txtIncomeTime.setText(item.getTime());
        viewHolder.txtIncomeMoney.setText(item.getMoney());
    }


    @Override
    public RecyclerView.ViewHolder productViewHolder(ViewGroup parent, int viewType)
    {
        View view = layoutInflater.inflate(R.layout.item_income_history, parent, false);
        return new ViewHolder(view);
    }



    /**
     * When loading more is enabled, one extra slot is counted past the data; for example, 10 items
     * report 11.
     */
    @Override
    public int getItemCount() {
        return list.size() + (loadMoreEnable ? 1 : 0);
    }


    /**
     * An inner class whose annotated fields are filled by ButterKnife.bind through
     * IncomeListAdapter$ViewHolder_ViewBinding when the holder is constructed.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_income_title)
        public TextView txtIncomeTitle;
        @BindView(R.id.txt_income_time)
        public TextView txtIncomeTime;
        @BindView(R.id.txt_income_money)
        public TextView txtIncomeMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
