package app.refresh;

import android.view.View;

/**
 * Decides, from the content view alone, whether a pull to refresh or a load more may start.
 */
public interface ContentChecker {
    /**
     * 是否可以刷新
     * @param content 内容View
     * @return true 可以下拉刷新
     */
    boolean canRefresh(View content);

    /**
     * 是否可以加载
     * @param content 内容View
     * @return true 可以上拉加载
     */
    boolean canLoadMore(View content);
}
