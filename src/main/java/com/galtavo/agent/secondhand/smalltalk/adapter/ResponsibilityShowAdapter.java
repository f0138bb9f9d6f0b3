/*
 * Lists FrBorough entries by name, one row per list element, in a plain RecyclerView adapter. Both
 * the row count and each row's text come from the list given to the constructor. The adapter keeps
 * that list by reference, so the caller must notify the adapter after changing it.
 */
package com.galtavo.agent.secondhand.smalltalk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhuge.common.bean.FrBorough;
import com.galtavo.agent.R;

import java.util.List;

public class ResponsibilityShowAdapter extends RecyclerView.Adapter<ResponsibilityShowAdapter.ViewHolder> {

    /**
     * Must not be null, since getItemCount and onBindViewHolder read it directly.
     */
    public List<FrBorough> boroughs;
    public Context context;

    public ResponsibilityShowAdapter(Context context, List<FrBorough> boroughs) {
        this.context = context;
        this.boroughs = boroughs;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycle_item_responsibility_show, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FrBorough borough = boroughs.get(position);
        holder.itemBoroughNameTxt.setText(borough.getBorough_name());
        // The counter text is blanked on every bind, so it always shows empty, even on recycled
        // rows.
        holder.itemCounterTxt.setText("");
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the list passed in was null.
        return boroughs.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_borough_name_txt)
        public TextView itemBoroughNameTxt;
        @BindView(R.id.item_counter_txt)
        public TextView itemCounterTxt;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills both annotated fields from itemView; the binding is never undone.
            ButterKnife.bind(this, itemView);
        }
    }
}
