/*
 * Callbacks that ImCardPresenter drives: a loaded house list, a list-load failure, and the fetched
 * IM card jump rule.
 */
package app.house.contact;

import com.zhuge.common.entity.HourseListEntity;
import com.zhuge.common.entity.ImCardJumpRuleEntity;
import com.zhuge.common.tools.base.BaseView;

public interface ImCardView extends BaseView {

    void showHouseList(HourseListEntity houseListEntity);

    void showLoadError();

    void getImCardJumpRule(ImCardJumpRuleEntity.DataBean entity);

}
