/*
 * Receives from NewZenneLioPresenter either the loaded history entity or an error message to show.
 */
package zennelio;

import com.zhuge.common.entity.NewBrokerHistorylistEntity;
import com.zhuge.common.tools.base.BaseView;

public interface NewZenneLioView extends BaseView {

    void showNewZenneLio(NewBrokerHistorylistEntity newZenneLioEntity);

    void showError(String msg);
}
