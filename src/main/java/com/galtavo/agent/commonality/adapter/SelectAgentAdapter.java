/*
 * Lists agents with two text lines per row, an abbreviation and a full name, taken from a list
 * supplied at construction. Each row inflates the same layout and sets both texts by position. The
 * list is held rather than copied, so later changes to it appear once the adapter is notified.
 */
package com.galtavo.agent.commonality.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhuge.common.entity.SelectAgentEntity;
import com.galtavo.agent.R;

import java.util.List;

public class SelectAgentAdapter extends RecyclerView.Adapter<SelectAgentAdapter.ViewHolder> {

    public Context context;
    public List<SelectAgentEntity.DataBean> dataList;

    public SelectAgentAdapter(Context context, List<SelectAgentEntity.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public SelectAgentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.select_agent_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectAgentAdapter.ViewHolder holder, int position) {
        // The abbreviation goes in the first text and the full name in the detailed text.
        holder.agentItemText.setText(dataList.get(position).getAbbr());
        holder.agent_item_detailed_text.setText(dataList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // The count is read straight from the held list, which therefore must not be null.
        return dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.agent_item_text)
        public TextView agentItemText;
        @BindView(R.id.agent_item_detailed_text)
        public TextView agent_item_detailed_text;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
