package borough;

import com.galtavo.agent.secondhand.housing.bean.DynamicEntity;
import com.zhuge.common.entity.BoroughCompletedHistoryEntity;

import java.util.ArrayList;
import java.util.Map;

import app.api.broker.BrokerApi;
import app.network.RetrofitProvider;
import io.reactivex.Observable;
import rx.RxSchedulers;

/**
 * The borough (residential complex) calls, unwrapped from their Result and answered on the main
 * thread.
 */
public class BoroughApi {
    private static final BoroughApi INSTANCE = new BoroughApi();

    public static BoroughApi getInstance() {
        return INSTANCE;
    }

    /** A complex's completed deals (小区成交记录). */
    public Observable<ArrayList<BoroughCompletedHistoryEntity>> getBoroughCompletedHistory(Map<String, String> params) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getFinishBorough(params)
                .compose(RxSchedulers.<ArrayList<BoroughCompletedHistoryEntity>>applySchedulers());
    }

    /** The latest dynamics (price changes, new listings) of the broker's houses (房源动态). */
    public Observable<ArrayList<DynamicEntity>> getDynamics(Map<String, String> params) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getHouseTrends(params)
                .compose(RxSchedulers.<ArrayList<DynamicEntity>>applySchedulers());
    }
}
