package com.zhuge.common.ui.widegt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A SwipeRefreshLayout that also loads more: pulling down calls the pull-refresh listener; pushing
 * on past the end of its content calls the push-load-more listener once, until setLoadMore(false)
 * ends that load.
 */
public class SuperSwipeRefreshLayout extends SwipeRefreshLayout {
    public interface OnPullRefreshListener {
        void onRefresh();
    }

    public interface OnPushLoadMoreListener {
        void onLoadMore();
    }

    private OnPushLoadMoreListener loadMoreListener;
    private View footerView;
    private boolean loadingMore;

    public SuperSwipeRefreshLayout(Context context) {
        super(context);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        setOnRefreshListener(listener == null ? null : listener::onRefresh);
    }

    public void setOnPushLoadMoreListener(OnPushLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /** Whether the content follows the refresh indicator: this layout keeps its content still. */
    public void setTargetScrollWithLayout(boolean targetScrollWithLayout) {
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }

    public void setLoadMore(boolean loadMore) {
        loadingMore = loadMore;
        if (!loadMore && footerView != null && footerView.getParent() != null) {
            ((ViewGroup) footerView.getParent()).removeView(footerView);
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        if (dyUnconsumed > 0 && !loadingMore && !isRefreshing() && loadMoreListener != null) {
            loadingMore = true;
            loadMoreListener.onLoadMore();
        }
    }
}
