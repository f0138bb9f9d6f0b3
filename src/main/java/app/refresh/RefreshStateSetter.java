/*
 * Interface through which components change the layout's refresh state, toggle refresh and
 * load-more, set header and footer heights, and open or close a two-level view; setters return a
 * RefreshStateSetter for chaining.
 */
package app.refresh;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 状态改变
 */
public interface RefreshStateSetter {


    RefreshStateSetter setStateIdle();
    @NonNull RefreshLayout getRefreshLayout();

    RefreshStateSetter setStateLoading();

    RefreshStateSetter setEnableLoadMore(boolean enableLoadMore);
    RefreshStateSetter setFooterHeight(int footerHeight);
    RefreshStateSetter setHeaderHeight(int headerHeight);
    RefreshStateSetter setState(@NonNull RefreshState state);
    RefreshStateSetter setEnableRefresh(boolean enableRefresh);
    RefreshStateSetter startTwoLevel(boolean open);
    RefreshStateSetter finishTwoLevel();

}
