package request;

import com.zhuge.common.entity.NHBrokerShopListEntity;

import java.util.Map;

import app.network.RetrofitProvider;
import app.user.UserApi;
import io.reactivex.Observable;
import rx.RxSchedulers;

/**
 * The broker's shop complexes (UserApi), unwrapped from the Result envelope on io and answered on
 * the main thread.
 */
public class BrokerShopRequest {
    private static final BrokerShopRequest INSTANCE = new BrokerShopRequest();

    public static BrokerShopRequest getInstance() {
        return INSTANCE;
    }

    public Observable<NHBrokerShopListEntity.DataBean> getBrokerShopList(Map<String, String> params) {
        return RetrofitProvider.getDefaultInstance().createService(UserApi.class)
                .getBrokerShopList(params)
                .compose(RxSchedulers.<NHBrokerShopListEntity.DataBean>applySchedulers());
    }
}
