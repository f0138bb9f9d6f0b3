/*
 * Declares the callbacks through which BrokerHousePresenter delivers house ids, the house filter
 * and the chat card jump rule.
 */
package broker.house;

import com.zhuge.common.entity.BrokerShopHouseIdsEntity;
import com.zhuge.common.entity.ImCardJumpRuleEntity;
import com.zhuge.common.model.HouseFilter;
import com.zhuge.common.tools.base.BaseView;

public interface BrokerHouseView extends BaseView {
    /**
     * app 后台返回小经纪名下的房源和小区id
     */
    void showHouseIds(BrokerShopHouseIdsEntity.DataBean data);

    /**
     * The presenter passes the rule bean on without a null check.
     */
    void getImCardJumpRule(ImCardJumpRuleEntity.DataBean bean);

    void showHouseFilter(HouseFilter housefilter);
}
