/*
 * Lists CommonLanguage phrases in a RecyclerView built on AbsRecyclerAdapter, with delete and edit
 * icons shown only in edit mode. productViewHolder inflates each row once and registers this
 * adapter as the click listener on the row and on both icons. convertData then refreshes the text,
 * the icon visibility and a RecyclerViewClickEvent tag on each of those views every time a
 * position is bound.
 */
package com.galtavo.agent.commonality.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhuge.common.bean.CommonLanguage;
import com.zhuge.common.event.RecyclerViewClickEvent;
import com.zhuge.common.tools.base.AbsRecyclerAdapter;
import com.galtavo.agent.R;

import java.util.List;

public class CommonLanguageAdapter extends AbsRecyclerAdapter<CommonLanguage> {
    public boolean editMode;

    /**
     * notifyDataSetChanged rebinds every row, so the icons appear or vanish on all rows at once.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public CommonLanguageAdapter(Context context, List<CommonLanguage> list) {
        super(context, list);
    }

    @Override
    public void convertData(RecyclerView.ViewHolder holder, int position) {
        // The tags are keyed by resource ids, as View.setTag(int, Object) requires. They hold code
        // 0 for the row, 1 for edit and 2 for delete, together with the current position, and are
        // rewritten on each bind so a recycled holder reports its new position.
        CommonLanguageViewHolder itemHolder = (CommonLanguageViewHolder) holder;
        //item click
        itemHolder.itemView.setTag(R.id.root_layout, new RecyclerViewClickEvent(0, position));
        //删除常用语 ID
        itemHolder.deleteCommonLanguage.setTag(R.id.delete_common_language, new RecyclerViewClickEvent(2, position));
        //编辑常用语 ID
        itemHolder.editCommonLanguage.setTag(R.id.edit_common_language, new RecyclerViewClickEvent(1, position));
        //赋值
        CommonLanguage commonLanguage = list.get(position);
        itemHolder.commonLanguageTxt.setText(commonLanguage.getCommonLanguage());
        if (editMode) {
            itemHolder.deleteCommonLanguage.setVisibility(View.VISIBLE);
            itemHolder.editCommonLanguage.setVisibility(View.VISIBLE);
        } else {
            itemHolder.deleteCommonLanguage.setVisibility(View.GONE);
            itemHolder.editCommonLanguage.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder productViewHolder(ViewGroup parent, int viewType) {
        View root = layoutInflater.inflate(R.layout.recycler_item_common_language, parent, false);
        CommonLanguageViewHolder holder = new CommonLanguageViewHolder(root);
        // Passing this compiles only because the adapter, through AbsRecyclerAdapter, is a
        // View.OnClickListener. The listeners are set once here, while the tags change on every
        // bind.
        holder.deleteCommonLanguage.setOnClickListener(this);
        holder.editCommonLanguage.setOnClickListener(this);
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    public static class CommonLanguageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.delete_common_language)
        public ImageView deleteCommonLanguage;
        @BindView(R.id.edit_common_language)
        public ImageView editCommonLanguage;
        @BindView(R.id.common_language_txt)
        public TextView commonLanguageTxt;

        public CommonLanguageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public boolean isEditMode() {
        return editMode;
    }
}
