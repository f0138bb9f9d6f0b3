/*
 * Receives from ZenneLioPresenter either a page of history data or an error() signal.
 */
package zennelio;

import com.zhuge.common.entity.BrokerHistorylistEntity;
import com.zhuge.common.tools.base.BaseView;

public interface ZenneLioView extends BaseView {

    void showZenneLio(BrokerHistorylistEntity.DataBean zenneLioEntity);

    void error();
}
