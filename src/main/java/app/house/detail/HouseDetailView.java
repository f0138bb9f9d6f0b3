/*
 * Screen callbacks driven by HouseDetailPresenter: house info first, then comments requested with
 * a limit of three plus a count string, price history entries and the disclaimer, which arrive in
 * no fixed order.
 */
package app.house.detail;

import com.zhuge.common.bean.Disclaimer;
import com.zhuge.common.bean.HouseSourceInfoEntity;
import com.zhuge.common.tools.base.BaseView;
import com.galtavo.agent.secondhand.cloudchoose.bean.RentBrokerConmmentListEntity;

import java.util.ArrayList;

public interface HouseDetailView extends BaseView {

    void showHouseSource(HouseSourceInfoEntity.DataBean dataBean);

    void showComments(ArrayList<RentBrokerConmmentListEntity> entity,String comments_num);

    void showPriceHistory(ArrayList<HouseSourceInfoEntity.DataBean.PriceArrBean> entity);

    void showDisclaimer(Disclaimer disclaimer);

}
