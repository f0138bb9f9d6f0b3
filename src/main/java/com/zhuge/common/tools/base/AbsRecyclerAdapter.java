/*
 * Provides RecyclerView adapter bases. AbsRecyclerAdapter appends one footer row after the list
 * when loadMoreEnable is true, inflates that footer itself, and sends every other row to
 * subclasses through productViewHolder and convertData; updateLoadMore switches the footer's
 * visibility. DefaultAdapter and BaseHolder work as a pair. The adapter inflates getLayoutId, gets
 * its holder from getHolder, and turns the holder's position-based click callbacks into item
 * listeners that also receive the data item. BaseAdapter wraps BaseQuickAdapter with offset paging
 * in steps of 10: refresh resets the offset, and setData replaces or appends the page and ends
 * load-more on a short page.
 */
package com.zhuge.common.tools.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhuge.common.event.RecyclerViewClickEvent;
import com.zhuge.common.ui.widegt.OnRecyclerViewItemClickListener;
import com.zhuge.commonuitools.R;

import java.util.List;

/**
 * RecyclerView 适配器抽象类，末尾可带加载更多布局
 */

public abstract class AbsRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {
    /**
     * The setDatas methods swap the reference, while addDatas calls addAll on it, so the list
     * passed in must be modifiable.
     */
    public List<T> list;
    public LayoutInflater layoutInflater;
    public Context context;
    /**
     * True by default, so the footer row is counted from the start; switching it off makes every
     * position a data row.
     */
    public boolean loadMoreEnable = true;
    /**
     * Reserved view type: onCreateViewHolder and onBindViewHolder treat 100 as the footer, so
     * itemViewType overrides must return other values.
     */
    public final static int FOOT_LAYOUT = 100;
    /**
     * Starts false, so the footer exists but stays GONE until updateLoadMore(true) is called.
     */
    public boolean showLoadMore;

    public AbsRecyclerAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
    }


    public boolean isLoadMoreEnable() {
        return loadMoreEnable;
    }

    /**
     * Swaps the whole list but signals a change at the single position start only.
     */
    public void setDatas(List<T> tlist, int start) {
        this.list = tlist;
        notifyItemChanged(start);
    }

    public void setDatas(List<T> tlist) {
        this.list = tlist;
        notifyDataSetChanged();
    }

    /**
     * The new items are reported as inserted after the old last item. Example: 5 items plus 3 new
     * gives notifyItemRangeInserted(5, 3), covering positions 5 to 7.
     */
    public void addDatas(List<T> tlist) {
        int start = list.size();
        this.list.addAll(tlist);
        notifyItemRangeInserted(start, tlist.size());
    }

    @Override
    public final int getItemViewType(int position) {
        // The last position is the footer only while it is enabled. For example, 4 items give a
        // count of 5, so position 4 returns FOOT_LAYOUT and positions 0 to 3 go to itemViewType.
        if (loadMoreEnable && position + 1 == getItemCount()) {
            return FOOT_LAYOUT;
        } else {
            return itemViewType(position);
        }


    }

    public abstract void convertData(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder productViewHolder(ViewGroup parent, int viewType);

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Footer rows are never passed to convertData, so subclasses only ever see positions that
        // are inside list.
        if (getItemViewType(position) == FOOT_LAYOUT) {
            LoadMoreViewHolder contentHolder = (LoadMoreViewHolder) holder;
            if (showLoadMore) {
                contentHolder.itemView.setVisibility(View.VISIBLE);
            } else {
                contentHolder.itemView.setVisibility(View.GONE);
            }
        } else {
            convertData(holder, position);

        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, whether or not it is currently visible.
        if (loadMoreEnable) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }


    /**
     * A single layout type by default; override it to return different types per position.
     */
    public int itemViewType(int position) {
        return 0;
    }


    /**
     * Subclasses set this adapter as a view's click listener and store a RecyclerViewClickEvent as
     * the view's tag, keyed by its own id. Views without such a tag, or with no listener set, are
     * ignored.
     */
    @Override
    public void onClick(View view) {
        if (null != onRecyclerViewItemClickListener) {
            if (view.getTag(view.getId()) != null) {
                if (view.getTag(view.getId()) instanceof RecyclerViewClickEvent) {
                    onRecyclerViewItemClickListener.onItemCLick((RecyclerViewClickEvent) view.getTag(view.getId()));
                }
            }

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FOOT_LAYOUT) {
            View view = layoutInflater.inflate(R.layout.load_more, parent, false);

            return new LoadMoreViewHolder(view);
        } else {
            return productViewHolder(parent, viewType);
        }
    }


    @Override
    public boolean onLongClick(View v) {
        if (null != onRecyclerViewItemClickListener) {
            if (v.getTag(v.getId()) != null) {
                if (v.getTag(v.getId()) instanceof RecyclerViewClickEvent) {
                    onRecyclerViewItemClickListener.onItemLongCLick((RecyclerViewClickEvent) v.getTag(v.getId()));
                }
            }
        }
        // Always reports the long press as handled, even with no listener, so no click follows it.
        return true;
    }

    public void setLoadMoreEnable(boolean loadMoreEnable) {
        this.loadMoreEnable = loadMoreEnable;
    }

    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    /**
     * Holds the inflated load_more view; onBindViewHolder only changes its visibility.
     */
    public static class LoadMoreViewHolder extends RecyclerView.ViewHolder {


        public LoadMoreViewHolder(View itemView) {
            super(itemView);

        }

    }

    /**
     * 更新末尾加载更多布局的显示状态
     */
    public void updateLoadMore(boolean isShowLoadMore) {
        // With the footer disabled there is no footer row to refresh, so the request is dropped.
        if (!loadMoreEnable) {
            return;

        }
        // Redraws only on a real change, and only the footer position. For example, 4 items give a
        // count of 5, so this calls notifyItemChanged(4).
        if (showLoadMore != isShowLoadMore) {
            showLoadMore = isShowLoadMore;

            notifyItemChanged(getItemCount() - 1);
        }

    }

    /**
     * Adapter with a single layout whose rows are BaseHolder subclasses; clicks are reported
     * together with the data item at the clicked position.
     */
    public abstract static class DefaultAdapter<T> extends RecyclerView.Adapter<BaseHolder<T>> {

        /********************************    DATAS    ********************************/
        public List<T> mDatas;
        public final Context mContext;
        public DefaultAdapter.OnRecyclerViewItemClickListener mOnItemClickListener;
        public DefaultAdapter.OnRecyclerViewItemLongClickListener mOnItemLongClickListener;

        public DefaultAdapter(List<T> datas, Context context) {
            this.mDatas = datas;
            this.mContext = context;
        }

        /**
         * Same range arithmetic as the outer addDatas: the new items are reported as inserted
         * after the old last item.
         */
        public void addDatas(List<T> tlist) {
            int start = mDatas.size();
            this.mDatas.addAll(tlist);
            notifyItemRangeInserted(start, tlist.size());
        }

        public void setDatas(List<T> datas) {
            this.mDatas = datas;
            notifyDataSetChanged();
        }

        public List<T> getDatas() {
            return mDatas;
        }

        /**
         * Returns null only when mDatas is null; a position outside the list still throws
         * IndexOutOfBoundsException.
         */
        public T getItem(int position) {
            return mDatas == null ? null : mDatas.get(position);
        }

        @Override
        public void onBindViewHolder(BaseHolder<T> holder, final int position) {
            // The holder gets the whole list and the position, so subclasses index into it
            // themselves.
            holder.setData(mDatas, position);
        }

        @Override
        public BaseHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {

            //创建View
            View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
            //创建ViewHolder
            BaseHolder<T> holder = getHolder(view);

            // Data is looked up by position when the click happens, so it reflects mDatas at that
            // moment, not at bind time. A row being removed, or not laid out again since the data
            // changed, has no position (NO_POSITION) and its tap is ignored.
            holder.setOnItemClickListener((v, position) -> {
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(v, mDatas.get(position), position);
                }
            });

            // The same position rule as for clicks applies to long presses.
            holder.setOnItemLongClickListener((v, position) -> {
                if (mOnItemLongClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemLongClickListener.onLongClick(v, mDatas.get(position), position);
                }
            });
            return holder;
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        /**
         * 设置 RecyclerView 的点击事件
         *
         * @param listener 点击事件
         */
        public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
            this.mOnItemClickListener = listener;
        }

        /**
         * 设置 RecyclerView 的长按事件
         *
         * @param listener 长按事件
         */
        public void setOnItemLongClickListener(OnRecyclerViewItemLongClickListener listener) {
            this.mOnItemLongClickListener = listener;
        }

        /**
         * 返回 由外部实现的 BaseHolder 对象
         *
         * @param v view
         * @return 继承自 BaseHolder 的子类
         */
        public abstract BaseHolder<T> getHolder(View v);

        /**
         * 返回 item 布局的 id 值
         *
         * @return item 对应的 layout id
         */
        public abstract int getLayoutId();

        /********************************    view事件    ********************************/
        public interface OnRecyclerViewItemClickListener<T> {
            void onItemClick(View v, T data, int position);
        }

        public interface OnRecyclerViewItemLongClickListener<T> {
            void onLongClick(View v, T data, int position);
        }
    }

    /**
     * Listens for clicks and long presses on the whole row and reports them with
     * getAdapterPosition, leaving the data lookup to DefaultAdapter. It keeps the list and adapter
     * it was built with so subclasses can reach them.
     */
    public abstract static class BaseHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        /********************************    DATAS    ********************************/
        private List<T> mDatas;
        private DefaultAdapter mAdapter;

        /********************************    view    ********************************/
        public final Context mContext;
        private OnViewClickListener mOnViewClickListener;
        private OnViewLongClickListener mOnViewLongClickListener;

        public BaseHolder(View itemView, Context context, List<T> datas, DefaultAdapter adapter) {
            super(itemView);

            this.mContext = context;
            this.mDatas = datas;
            this.mAdapter = adapter;

            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);

            // Runs after super so itemView is set; ButterKnife fills the subclass's annotated view
            // fields from this row.
            ButterKnife.bind(this, itemView);
        }

        /**
         * 局部刷新数据时回调  填充数据
         *
         * @param datas    集合
         * @param position 当前数据的下标
         */
        public abstract void setData(List<T> datas, int position);

        @Override
        public void onClick(View v) {
            if (mOnViewClickListener != null) {
                // May pass NO_POSITION while the row is being removed; DefaultAdapter filters that
                // value out.
                mOnViewClickListener.onViewClick(v, getAdapterPosition());
            }
        }

        /**
         * 设置点击事件
         *
         * @param onViewClickListener 点击事件
         */
        public void setOnItemClickListener(OnViewClickListener onViewClickListener) {
            this.mOnViewClickListener = onViewClickListener;
        }

        @Override
        public boolean onLongClick(View v) {
            if (mOnViewLongClickListener != null) {
                mOnViewLongClickListener.onLongClick(v, getAdapterPosition());
            }

            // Returning false leaves the long press unconsumed, so lifting the finger can still
            // trigger onClick.
            return false;
        }

        /**
         * 设置长按事件
         *
         * @param onViewLongClickListener 长按事件
         */
        public void setOnItemLongClickListener(OnViewLongClickListener onViewLongClickListener) {
            this.mOnViewLongClickListener = onViewLongClickListener;
        }

        public List<T> getmDatas() {
            return mDatas;
        }

        public DefaultAdapter getmAdapter() {
            return mAdapter;
        }

        public interface OnViewClickListener {
            /**
             * 当组件被点击时回调此方法
             */
            void onViewClick(View v, int position);
        }

        public interface OnViewLongClickListener {
            /**
             * 当组件被长按时回调此方法
             */
            void onLongClick(View v, int position);
        }
    }//BaseHolder<T> END

    public abstract static class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
        /**
         * Offset of the next page, counted in items and stepped by 10.
         */
        private int page = 0;

        public BaseAdapter(int layoutResId, RecyclerView mRecyclerView) {
            super(layoutResId);
            // BaseQuickAdapter calls this listener when the list is scrolled to its end and
            // load-more is still open.
            setOnLoadMoreListener(new RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // The offset moves before the request, so requestData reads the new value via
                    // getPage. After a refresh the first load-more asks for 10, the second for 20.
                    page += 10;
                    requestData();
                }
            }, mRecyclerView);

        }

        public abstract void requestData();

        /**
         * Resetting to 0 makes the next setData replace the list instead of appending to it.
         */
        public void refresh() {
            page = 0;
            requestData();
        }

        public void setData(List<T> datas) {
            // The offset decides whether the page replaces the data or is appended to it, so it
            // must still match the request this page answers.
            if (page == 0) {
                setNewData(datas);
            } else {
                addData(datas);
            }
            // Fewer than 10 items means the last page, and loadMoreEnd stops further requests. For
            // example, 7 items end paging, while exactly 10 keeps it open for one more request.
            if (datas.size() < 10) {
                loadMoreEnd();
            } else {
                loadMoreComplete();
            }
        }

        public int getPage() {
            return page;
        }
    }
}
