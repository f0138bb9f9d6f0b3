package api;

import com.zhuge.common.entity.TouristsEntity;
import com.zhuge.common.network.services.DefautService;

import java.util.Map;

import app.network.RetrofitProvider;
import io.reactivex.Observable;
import rx.RxSchedulers;

/**
 * The customers who asked to buy (DefautService.getInquiryCustomList; apiType tells which
 * houses), unwrapped from the Result envelope on io and answered on the main thread.
 */
public class HouseApi {
    private static final HouseApi INSTANCE = new HouseApi();

    public static HouseApi getInstance() {
        return INSTANCE;
    }

    public Observable<TouristsEntity.DataBean> getWantToBuyList(Map<String, String> params) {
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getInquiryCustomList(params)
                .compose(RxSchedulers.<TouristsEntity.DataBean>applySchedulers());
    }
}
