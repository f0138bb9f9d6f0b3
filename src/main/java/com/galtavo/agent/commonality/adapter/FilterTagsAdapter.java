/*
 * Shows SearchType entries as clickable text tags in a RecyclerView and reports taps by position
 * to an optional OnTagClickListener. Each holder remembers the position it was last bound to, and
 * a tap passes that value to the listener. replaceList swaps the contents and redraws every row.
 */
package com.galtavo.agent.commonality.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zhuge.common.model.SearchType;
import com.galtavo.agent.R;

import java.util.List;

public class FilterTagsAdapter extends RecyclerView.Adapter<FilterTagsAdapter.TagViewHolder> {

    public List<SearchType> list;
    public Context context;
    public OnTagClickListener listener;


    public FilterTagsAdapter(Context context, List<SearchType> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnTagClickListener {
        void onTagClick(int position);

    }

    /**
     * The held list is cleared and refilled in place, not replaced, so any other holder of that
     * list object sees the change; null or empty input leaves it empty.
     */
    public void replaceList(List<SearchType> list){
        this.list.clear();
        if(list!=null && !list.isEmpty()){
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, final int position) {

        // The show content is preferred; when it is null or empty, the raw content is displayed
        // instead.
        String text = list.get(position).getShowContent();

        if (TextUtils.isEmpty(text)) {

            text = list.get(position).getContent();
        }
        holder.tagText.setText(text);
        // Kept so the click handler can report the row without a lookup; it is updated each time a
        // recycled holder is rebound.
        holder.position = position;
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.filter_tags_item_layout, null);
        return new TagViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {
        public TextView tagText;
        public int position;

        public TagViewHolder(View view) {
            super(view);
            tagText = (TextView) view.findViewById(R.id.filter_tag_item_text);
            tagText.setOnClickListener(v -> onItemClick(v));
        }

        private void onItemClick(View view) {
            // With no listener set, taps are ignored.
            if (getListener(FilterTagsAdapter.this) != null) {
                getListener(FilterTagsAdapter.this).onTagClick(position);
            }
        }
    }

    public List<SearchType> getList() {
        return list;
    }

    static public OnTagClickListener getListener(FilterTagsAdapter filterTagsAdapter) {
        return filterTagsAdapter.listener;
    }

}
