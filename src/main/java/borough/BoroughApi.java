package borough;

import app.api.broker.BrokerApi;
import app.network.RetrofitProvider;

import rx.RxSchedulers;

import com.zhuge.common.bean.BoroughVerifyEntity;
import com.zhuge.common.bean.CityAreaBean;
import com.zhuge.common.entity.BoroughCompletedHistoryEntity;
import com.zhuge.common.entity.HourseListEntity;
import com.galtavo.agent.secondhand.housing.bean.DynamicEntity;

import java.util.ArrayList;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The borough calls: city areas, the latest house trends, the borough check, the owners' and
 * competitors' houses and the completed deals, each unwrapped
 * and answered on the main thread.
 */
public class BoroughApi {
    private static volatile BoroughApi instance;

    public static BoroughApi getInstance() {
        if (instance == null) {
            synchronized (BoroughApi.class) {
                if (instance == null) {
                    instance = new BoroughApi();
                }
            }
        }
        return instance;
    }

    private BoroughApi() {
    }

    private BrokerApi service() {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class);
    }

    public Observable<ArrayList<CityAreaBean>> getCityAreas(Map<String, String> params) {
        return service().getCityarealist(params).compose(RxSchedulers.transformData());
    }

    public Observable<ArrayList<DynamicEntity>> getDynamics(Map<String, String> params) {
        return service().getHouseTrends(params).compose(RxSchedulers.transformData());
    }

    public Observable<BoroughVerifyEntity> verifyBorough(Map<String, Object> params) {
        return service().getBoroughData(params).compose(RxSchedulers.transformData());
    }

    public Observable<HourseListEntity.DataEntity> getOwnerHouses(Map<String, String> params) {
        return service().getOwnerHouseList(params).compose(RxSchedulers.transformData());
    }

    public Observable<HourseListEntity.DataEntity> getCompetitorHouses(Map<String, String> params) {
        return service().getCompetingHouseList(params).compose(RxSchedulers.transformData());
    }

    /** The borough's completed deals. */
    public Observable<ArrayList<BoroughCompletedHistoryEntity>> getBoroughCompletedHistory(Map<String, String> params) {
        return service().getFinishBorough(params).compose(RxSchedulers.transformData());
    }
}
