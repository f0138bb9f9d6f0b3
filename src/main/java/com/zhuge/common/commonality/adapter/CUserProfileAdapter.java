/*
 * Shows a list of plain strings in a RecyclerView, one text row per entry. Each holder is inflated
 * from item_user_profile_layout, then ButterKnife fills its user_profile_text field through the
 * generated binding class. onBindViewHolder sets the string for each position.
 */
package com.zhuge.common.commonality.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhuge.commonuitools.R;
import com.zhuge.commonuitools.R2;

import java.util.List;

public class CUserProfileAdapter extends RecyclerView.Adapter<CUserProfileAdapter.CUserProfileViewHolder> {
    private LayoutInflater layoutInflater;
    private List<String> list;

    public CUserProfileAdapter(Context context, List<String> list) {
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * @des 刷新数据
     * @param list
     **/
    public void refreshData(List<String> list) {
        this.list = list;
        // Every row is redrawn, since no finer range of changes is reported.
        notifyDataSetChanged();
    }

    @Override
    public CUserProfileAdapter.CUserProfileViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent supplies layout params, while false leaves attaching the row to the
        // RecyclerView.
        View view = layoutInflater.inflate(R.layout.item_user_profile_layout, viewGroup, false);
        return new CUserProfileViewHolder(view);
    }

    @Override
    public void onBindViewHolder( final CUserProfileAdapter.CUserProfileViewHolder holder, int position) {
        holder.user_profile_text.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        // The list must not be null, as its size is read directly.
        return list.size();
    }

    public class CUserProfileViewHolder extends RecyclerView.ViewHolder {
        /**
         * Uses R2 rather than R because annotation values must be compile-time constants.
         */
        @BindView(R2.id.user_profile_text)
        public TextView user_profile_text;

        public CUserProfileViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
