package interactive;

import com.zhuge.common.entity.NewBrokerHistorylistEntity;
import com.zhuge.common.tools.base.BaseView;

/** Receives one page of a customer's interactions, or the failure's message. */
public interface NewInteractiveView extends BaseView {

    void showNewInteractive(NewBrokerHistorylistEntity entity);

    void showError(String msg);
}
