/*
 * Declares what a house detail screen is told, on top of BaseView. This covers load completion,
 * error and empty states, and a broker's name, phone and tracnToken. It also covers house source
 * data, either whole or at a position with a status, along with the description, disclaimer, price
 * history, price prediction and broker claims.
 */
package house.detail;

import com.zhuge.common.bean.Disclaimer;
import com.zhuge.common.bean.HouseSourceInfoEntity;
import com.zhuge.common.entity.HouseBrokerClaim;
import com.zhuge.common.entity.HouseDescriptionEntity;
import com.zhuge.common.entity.ZGHousePredictModel;
import com.zhuge.common.tools.base.BaseView;

import java.util.List;

public interface HouseDetailView extends BaseView {
    void onLoadComplete();
    void showError(String msg);
    void showEmptyView();
    void showBrokerContact(String name, String phone, String tracnToken);

    void showHouseSource(HouseSourceInfoEntity.DataBean dataBean);

    void showHouseSourceAt(int position, int status, HouseSourceInfoEntity.DataBean dataBean);

    void showHouseDescription(HouseDescriptionEntity.DataBean dataBean);

    void showDisclaimer(Disclaimer disclaimer);

    void showPriceHistory(List<HouseSourceInfoEntity.DataBean.PriceArrBean> price_arr);

    void showPricePrediction(ZGHousePredictModel.DataBean data);

    void showBrokerClaims(List<HouseBrokerClaim.OuterDataBean.DataBean> dataBeanList);

}
