package housemanager;

import com.zhuge.common.entity.BoroughNameEntity;
import com.zhuge.common.entity.HouseManagerEntity;
import com.zhuge.common.entity.ImCardJumpRuleEntity;
import com.zhuge.common.entity.ReleaseRentNum;
import com.zhuge.common.entity.RentHouseManagerEntity;
import com.zhuge.common.entity.SearchConditionBean;
import com.zhuge.common.tools.base.BaseView;

/**
 * The released houses (sale and rent) of the house management screen, as
 * ReleaseHouseManagerPresenter drives it.
 */
public interface ReleaseHouseManagerView extends BaseView {

    /** A page of the sale houses arrived (isRefresh: the first page). */
    void onSecondHouses(HouseManagerEntity.DataBean dataBean, boolean isRefresh);

    /** A page of the rent houses arrived (isRefresh: the first page). */
    void onRentHouses(RentHouseManagerEntity.DataBean dataBean, boolean isRefresh);

    /** A list load failed: the pull-to-refresh ends. */
    void onRefreshFinished(boolean isRefresh);

    /** The released, promoted and limit counts. */
    void onReleaseCount(ReleaseRentNum.DataBean dataBean);

    void onSecondBoroughs(BoroughNameEntity.DataBean dataBean);

    void onRentBoroughs(BoroughNameEntity.DataBean dataBean);

    /** The rent filter conditions, loaded on switching to rent (kept by the view). */
    void onSearchCondition(SearchConditionBean.DataBean dataBean);

    /** The sale filter conditions, loaded at start (not kept). */
    void onSecondFilterSearch(SearchConditionBean.DataBean dataBean);

    /** The card rule for sending a house to the chat partner. */
    void getImCardJumpRule(ImCardJumpRuleEntity.DataBean dataBean);

    /** Houses were removed: the list reloads. */
    void onReloadData();
}
