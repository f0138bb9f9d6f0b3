/*
 * Holds one list row and caches its child views by id, so each id is searched in the view tree
 * only on first use. The setters all go through getView and return the holder itself, so calls can
 * be chained. The click listener goes on the row's root view.
 */
package com.galtavo.agent.selector.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    /**
     * Id-to-view cache filled lazily by getView; an id that is not found is stored as null, so the
     * next call searches again.
     */
    public final SparseArray<View> views;
    public View rootView;

    public RecyclerViewHolder(View view) {
        super(view);
        rootView = view;
        views = new SparseArray<>();
    }

    // 设置文本
    public RecyclerViewHolder setText2(int id, CharSequence text) {
        View view = getView(id);
        ((TextView) view).setText(text);
        return this;
    }

    // 设置可见性
    public RecyclerViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    @SuppressWarnings("unchecked")
    // 通过view的id获取对应的控件
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = rootView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // where the caller assigns the result.
        return (T) view;
    }

    public View getRootView() {
        return rootView;
    }

    //增加点击事件
    public RecyclerViewHolder setItemClickListener(View.OnClickListener onItemClickListener) {
        rootView.setOnClickListener(onItemClickListener);
        return this;
    }


}
