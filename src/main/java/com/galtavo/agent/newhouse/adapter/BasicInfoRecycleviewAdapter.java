/*
 * Shows key/value rows of borough basic info in a RecyclerView, either the first two rows or all
 * of them depending on a flag; callers set infoList, context and expand through the public fields
 * before the list is drawn.
 */
package com.galtavo.agent.newhouse.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhuge.common.entity.BoroughBasicInfo;
import com.galtavo.agent.R;

import java.util.List;

public class BasicInfoRecycleviewAdapter extends RecyclerView.Adapter<BasicInfoRecycleviewAdapter.MyViewHolder> {
    public List<BoroughBasicInfo> infoList;
    /**
     * Starts collapsed; after changing it the caller must notify the adapter for the item count to
     * be read again.
     */
    public boolean expand = false;

    public Context context;

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tvKey.setText(infoList.get(position).getName() + ":");

        String itemValue = infoList.get(position).getValue();
        // Both an empty value and the literal text "null" are shown as "--".
        if (TextUtils.isEmpty(itemValue) || "null".equals(itemValue)) {
            holder.tvValue.setText("--");
        } else {
            holder.tvValue.setText(itemValue);
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = View.inflate(context, R.layout.item_listview_basicinfo, null);
        return new MyViewHolder(inflate);
    }


    @Override
    public int getItemCount() {
        if (expand) {
            return infoList.size();
        } else {
            // When collapsed the count is the smaller of the list size and 2, so five items give 2
            // and one item gives 1.
            return infoList.size() <= 2 ? infoList.size() : 2;
        }

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_key)
        public TextView tvKey;

        @BindView(R.id.tv_value)
        public TextView tvValue;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
