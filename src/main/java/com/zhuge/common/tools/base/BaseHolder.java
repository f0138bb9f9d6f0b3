/*
 * Base RecyclerView holder that binds its views with ButterKnife and registers itself as the click
 * and long-click listener of the item view. It forwards both events, with the adapter position, to
 * optional listeners set afterwards. Subclasses fill the views in setData from the shared data
 * list and position.
 */
package com.zhuge.common.tools.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.List;

/**
 * @describe 基类的Holder
 */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public final Context mContext;
    private OnViewClickListener mOnViewClickListener;
    private OnViewLongClickListener mOnViewLongClickListener;
    /**
     * Keeps the adapter and data list that created this holder, for use by subclasses.
     */
    private DefaultAdapter mAdapter;
    private List<T> mDatas;


    /**
     * The item view's listeners are set before ButterKnife binds, so inner views bound with their
     * own listeners keep them.
     */
    public BaseHolder(View itemView, Context context, List<T> datas, DefaultAdapter adapter) {
        super(itemView);
        this.mContext = context;
        this.mDatas = datas;
        this.mAdapter = adapter;
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
        ButterKnife.bind(this, itemView);
    }


    public abstract void setData(List<T> data, int position);


    @Override
    public void onClick(View v) {
        if (mOnViewClickListener != null) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while an item removal is
            // pending layout, so listeners should check it.
            mOnViewClickListener.onViewClick(v, getAdapterPosition());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (mOnViewLongClickListener != null) {
            mOnViewLongClickListener.onLongClick(v, getAdapterPosition());
        }
        // Returning false leaves the long press unconsumed, so the click listener also fires when
        // the finger lifts.
        return false;
    }

    public void setOnItemClickListener(OnViewClickListener onItemViewClickListener) {
        mOnViewClickListener = onItemViewClickListener;
    }

    public void setOnItemLongClickListener(OnViewLongClickListener onItemViewLongClickListener) {
        mOnViewLongClickListener = onItemViewLongClickListener;
    }

    public List<T> getmDatas() {
        return mDatas;
    }

    public DefaultAdapter getmAdapter() {
        return mAdapter;
    }

    /**
     * view的点击事件
     */
    public interface OnViewClickListener {
        void onViewClick(View view, int position);
    }

    /**
     * view的长点击事件
     */
    public interface OnViewLongClickListener {
        void onLongClick(View view, int position);
    }


}
