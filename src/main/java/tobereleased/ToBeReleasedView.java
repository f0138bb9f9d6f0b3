package tobereleased;

import com.zhuge.common.bean.ToBeReleasedBean;
import com.zhuge.common.tools.base.BaseView;

import java.util.List;

/**
 * The list of houses waiting to be released, as ToBeReleasedPresenter drives it.
 */
public interface ToBeReleasedView extends BaseView {

    /** A page arrived: a reload replaces the rows, a later page is appended. */
    void showItems(List<ToBeReleasedBean.DataBean.ListBean> moreItems, boolean isReload);

    /** The row at position was released. */
    void onReleaseSuccess(int position);

    /** The row at position was deleted. */
    void onDeleteSuccess(int position);

    /** true shows the empty image whatever the list holds; false decides by the list. */
    void setEmptyState(boolean isDeleteOrReleaseSuccess);

    /** A load answered (or failed): the pull-to-refresh ends. */
    void finishRefresh(boolean isRefresh);
}
