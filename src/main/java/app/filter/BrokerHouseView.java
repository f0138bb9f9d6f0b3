/*
 * Callbacks through which HouseFilterPresenter returns results to its screen: a filter-loaded
 * signal carrying the filter type, borough lists, and broker shop house ids.
 */
package app.filter;

import com.zhuge.common.entity.BrokerShopHouseIdsEntity;
import com.zhuge.common.tools.base.BaseView;
import com.galtavo.agent.secondhand.housing.bean.CPTBoroughEntity;

import java.util.ArrayList;

public interface BrokerHouseView extends BaseView{
	void onFilterLoaded(int filterType);
	void showBoroughs(ArrayList<CPTBoroughEntity.DataBean.ListBean> boroughs);
	void showBrokerShopHouseIds(BrokerShopHouseIdsEntity.DataBean bean);

}
