/*
 * Receives either a non-empty house list or a failure signal from HouseSearchPresenter.
 */
package search;

import com.zhuge.common.entity.SelectAgentEntity;
import com.zhuge.common.tools.base.BaseView;

import java.util.List;

public interface HouseSearchView extends BaseView {
     void showHouses(List<SelectAgentEntity.DataBean> houses);
     void failed();
}
