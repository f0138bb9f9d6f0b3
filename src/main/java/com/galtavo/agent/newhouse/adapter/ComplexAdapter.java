/*
 * Shows a list of image strings, one per row, by overriding the convertData and productViewHolder
 * hooks of AbsRecyclerAdapter; the constructor passes context and data to that base, which
 * supplies the context, list and layoutInflater used here.
 */
package com.galtavo.agent.newhouse.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zhuge.common.tools.base.AbsRecyclerAdapter;
import com.galtavo.agent.R;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class ComplexAdapter extends AbsRecyclerAdapter<String> {

    public ComplexAdapter(Context context, List<String> data) {
        super(context, data);
    }


    @Override
    public void convertData(RecyclerView.ViewHolder viewHolder, int position) {
        MyViewHolder holder = (MyViewHolder) viewHolder;
        // Glide loads the row's string into iv and shows default_hot both while it loads and when
        // loading fails.
        Glide.with(context).load(list.get(position)).apply(new RequestOptions().error(R.mipmap.default_hot).placeholder(R.mipmap.default_hot)).into(holder.iv);
    }

    @Override
    public RecyclerView.ViewHolder productViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the row takes the RecyclerView's layout
        // params.
        View inflate = layoutInflater.inflate(R.layout.item_complex, parent, false);
        return new MyViewHolder(inflate);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        public ImageView iv;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
