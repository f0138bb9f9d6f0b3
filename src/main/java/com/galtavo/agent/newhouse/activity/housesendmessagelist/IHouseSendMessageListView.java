/*
 * Callbacks that HouseSendMessageListPresenter uses to hand results to the screen: the store list
 * on success, a failure signal so the refresh can stop, and the card jump rule data.
 */
package com.galtavo.agent.newhouse.activity.housesendmessagelist;

import com.zhuge.common.entity.ImCardJumpRuleEntity;
import com.zhuge.common.entity.NHBrokerShopListEntity;
import com.zhuge.common.tools.base.BaseView;

public interface IHouseSendMessageListView extends BaseView {
    void setHouseListSuccess(NHBrokerShopListEntity.DataBean dataBean);

    void setHouseListFailure();

    void getImCardJumpRule(ImCardJumpRuleEntity.DataBean complexListEntity);
}
