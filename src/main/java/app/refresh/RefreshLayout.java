/*
 * Public face of the refresh container: exposes its ViewGroup, toggles nested scrolling and
 * finishes refresh or load-more after a delay; methods returning RefreshLayout allow chaining.
 */
package app.refresh;

import android.view.ViewGroup;

public interface RefreshLayout{

    /**
     * 获取Layout实例
     */
    ViewGroup getLayout();

    /**
     * 设置是否启用NestedScrolling
     */
    RefreshLayout setEnableNestedScroll(boolean enable);




    /**
     * 完成刷新
     */
    RefreshLayout finishRefresh(int delayed);


    /**
     * 完成加载
     */
    RefreshLayout finishLoadMore(int delayed);


    /**
     * 正在刷新？
     * @return true 正在刷新
     */
    boolean isRefreshing();



}
