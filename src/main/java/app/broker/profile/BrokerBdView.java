/*
 * View contract through which the presenter delivers the loaded BD entity.
 */
package app.broker.profile;

import com.zhuge.common.bean.BrokerBDEntity;
import com.zhuge.common.tools.base.BaseView;

public interface BrokerBdView extends BaseView {

  void showBrokerBd(BrokerBDEntity bdEntity);

}
