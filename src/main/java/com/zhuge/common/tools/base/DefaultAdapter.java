/*
 * RecyclerView adapter over a list held by reference. Subclasses supply a row layout and a
 * BaseHolder factory, each holder receives the whole list plus its position to bind, and item taps
 * are routed back with the matching list element. addDatas appends to the held list with a ranged
 * insert notification, while setDatas swaps the list and redraws everything.
 */
package com.zhuge.common.tools.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class DefaultAdapter<T> extends RecyclerView.Adapter<BaseHolder<T>> {
    public List<T> mDatas;
    public final Context mContext;
    public OnRecyclerViewItemClickListener mOnItemClickListener;
    public OnRecyclerViewItemLongClickListener mOnItemLongClickListener;

    public DefaultAdapter(List<T> infos, Context context) {
        mDatas = infos;
        mContext = context;
    }

    public void addDatas(List<T> infos) {
        // The start is the old size: with 10 items and 3 added, rows 10 to 12 are announced as
        // inserted. The held list must be mutable, and the list passed to the constructor or
        // setDatas is itself modified.
        int positionStart = mDatas.size();
        mDatas.addAll(infos);
        notifyItemRangeInserted(positionStart, infos.size());
    }

    public void setDatas(List<T> infos) {
        // Stores the reference without copying, so later changes the caller makes to that list
        // show up here but need their own notify call.
        this.mDatas = infos;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseHolder<T> holder, int position) {
        holder.setData(mDatas, position);
    }

    @NonNull
    @Override
    public BaseHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false keeps the row's layout params and
        // leaves attaching the row to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        BaseHolder<T> holder = getHolder(view);
        // The listener fields are read at click time, so listeners set after holders exist still
        // fire. The position indexes mDatas; a row being removed or not laid out again has
        // NO_POSITION, and its tap is ignored.
        holder.setOnItemClickListener((view1, position) -> {
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(view1, mDatas.get(position), position);
            }
        });
        holder.setOnItemLongClickListener((view2, position) -> {
            if (mOnItemLongClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemLongClickListener.onLongClick(view2, mDatas.get(position), position);
            }
        });
        return holder;
    }

    public List<T> getDatas() {
        return mDatas;
    }

    /**
     * 根据 position 获取数据 对象
     */
    public T getItem(int position) {
        return mDatas == null ? null : mDatas.get(position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public abstract int getLayoutId();

    /**
     * 为 Item 的 View 创建 BaseHolder 的子类
     *
     * @param v Item 的 View，由 getLayoutId() 返回的布局填充
     */
    public abstract BaseHolder<T> getHolder(View v);

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnRecyclerViewItemLongClickListener onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }

    /**
     * Item 的点击事件，在 DefaultAdapter 的 onCreateViewHolder 设置
     */
    public interface OnRecyclerViewItemClickListener<T> {
        /**
         * When called from onCreateViewHolder, data is the element of mDatas at position.
         */
        void onItemClick(View view, T data, int position);
    }

    public interface OnRecyclerViewItemLongClickListener<T> {
        void onLongClick(View view, T data, int position);
    }
}
