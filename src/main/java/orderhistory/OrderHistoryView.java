package orderhistory;

import com.zhuge.common.entity.OrderEntity;
import com.zhuge.common.tools.base.BaseView;

import java.util.ArrayList;

/** The recharge history screen: takes one page of orders (null when the page could not load). */
public interface OrderHistoryView extends BaseView {
    void onOrdersLoaded(ArrayList<OrderEntity> orders);
}
