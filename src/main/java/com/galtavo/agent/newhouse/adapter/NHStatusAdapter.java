/*
 * Shows an array of strings as list rows, drawing only the row at selectedPosition in the
 * highlight colours and every other row in the plain ones. The caller must set inflater, context
 * and items before rows are requested. Nothing here changes selectedPosition or notifies the
 * adapter, so a caller that moves the selection has to trigger a rebind.
 */
package com.galtavo.agent.newhouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtavo.agent.R;
import com.galtavo.agent.ViewIds;

public class NHStatusAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    public Context context;
    public String[] items;
    /**
     * Any value outside 0 to items.length - 1 leaves every row plain.
     */
    public int selectedPosition;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.tv.setText(items[i]);
        // Both branches set text and background colours because a recycled holder keeps the
        // colours of its previous row.
        if (i==selectedPosition){
            holder.tv.setTextColor(context.getResources().getColor(R.color.color_1A66FF));
            holder.tv.setBackgroundColor(context.getResources().getColor(R.color.white));
        }else {
            holder.tv.setTextColor(context.getResources().getColor(R.color.black));
            holder.tv.setBackgroundColor(context.getResources().getColor(R.color.color_FFF6F6F6));

        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View root = inflater.inflate(R.layout.item_newhouse_status,viewGroup,false);
        return new ViewHolder(root);
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    public  static  class  ViewHolder extends RecyclerView.ViewHolder{
        @BindView(ViewIds.tv)
        public TextView tv;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
