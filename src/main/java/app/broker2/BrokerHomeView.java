/*
 * Callbacks the home presenter uses for goods, the broker's own BD record, and the BD list. It
 * also reports verification code success or failure, and both of those receive the caller's type
 * value back.
 */
package app.broker2;

import com.zhuge.common.bean.BrokerBDEntity;
import com.zhuge.common.entity.GoodsEntity;
import com.zhuge.common.entity.VerificationEntity;
import com.zhuge.common.tools.base.BaseView;

import java.util.ArrayList;

public interface BrokerHomeView extends BaseView {

    void showGoods(GoodsEntity result);

    void showBroker(BrokerBDEntity.DataBean bean);

    void showBrokerList(ArrayList<BrokerBDEntity.DataBean> list);

    void onCodeSent(String phone, int type, VerificationEntity entity);

    void onCodeError(int type);

}
