/*
 * Shows message items as rows of content text, with a see-all link that only appears, and only
 * navigates, for items whose type is "14". The base adapter supplies the list and the context.
 * productViewHolder inflates a row, and its holder binds the views through ButterKnife.
 * convertData then fills that row for each position.
 */
package com.galtavo.agent.newhouse.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhuge.common.entity.MessageListEntity;
import com.zhuge.common.tools.base.AbsRecyclerAdapter;
import com.galtavo.agent.R;

import router.Router;

public class NewsListAdapter extends AbsRecyclerAdapter<MessageListEntity.MessageBean> {

    protected NewsListAdapter() {
        super(null,null);
    }

    @Override
    public void convertData(RecyclerView.ViewHolder viewHolder, final int position) {
        NewsListAdapter.NewsViewHolder holder=(NewsViewHolder)viewHolder;
        MessageListEntity.MessageBean item = list.get(position);
        // The listener is set again on every bind so that a recycled row acts on its current item.
        // For any type other than "14", a click does nothing.
        holder.tvSeeAll.setOnClickListener(v -> {
            if ("14".equals(item.getType())) {
                Router.getInstance().build("/app/house_dynamic").navigation();
            }
        });

        holder.tv_content.setText(item.getContent());

        // Both branches set visibility because holders are recycled. Without the else branch, a
        // row reused from a type "14" item would keep showing the link.
        if ("14".equals(item.getType())) {
            holder.see_all_layout.setVisibility(View.VISIBLE);
        } else {
            holder.see_all_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder productViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_listview_newslist, parent, false);
        return new NewsViewHolder(view);
    }

    @Override
    public int itemViewType(int position) {
        // A single view type serves every row.
        return 0;
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.see_all_layout)
        public View see_all_layout;
        @BindView(R.id.tv_see_all)
        public TextView tvSeeAll;
        @BindView(R.id.tv_content)
        public TextView tv_content;

        public NewsViewHolder(View itemView) {
            super(itemView);
            // ButterKnife finds the matching binding class by this holder's class name and fills
            // the three annotated fields.
            ButterKnife.bind(this,itemView);
        }
    }
}
