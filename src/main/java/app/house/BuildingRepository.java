/*
 * Exposes the office-building rent and sale calls as Observables on a lazily created singleton:
 * adding, editing, releasing and deleting listings, fetching their details, lists and allowed
 * parameters, and borough authorization. Each method creates a BrokerApi service on
 * RetrofitProvider's default instance when called and forwards its arguments unchanged. Typed
 * beans go through RxSchedulers.transformData and raw replies through transformJson. The endpoint
 * a method reaches is fixed by the service method it calls, e.g. postBuildingUpdate sends to
 * addOfficeSell, so read the call before reusing a method.
 */
package app.house;

import mainthread.MainThreadScheduler;

import schedulers.IoSchedulers;

import app.rx.ResultFunction;
import rx.RxSchedulers;

import com.google.gson.JsonObject;
import com.zhuge.common.bean.CanUseParamBean;
import com.zhuge.common.bean.ResourcesSolnoRelBean;
import com.zhuge.common.bean.ToBeReleasedBean;
import com.zhuge.common.entity.BusinessBuildingInfoEntity;
import com.zhuge.net.bean.Result;
import com.galtavo.agent.secondhand.cloudchoose.bean.BoroughCptAuthEntity;

import java.util.Map;

import app.api.broker.BrokerApi;
import app.network.RetrofitProvider;
import io.reactivex.Observable;

/**
* @description: 经纪人写字楼出售出租信息
*/
public class BuildingRepository {

    /**
     * Volatile, so a reader that sees a non-null instance also sees it fully constructed.
     */
    public static volatile BuildingRepository instance;

    /**
     * The first check skips the lock once the instance exists. The second check, inside the lock,
     * stops two threads that both saw null from each creating one.
     */
    public static BuildingRepository getInstance() {
        if (instance == null) {
            synchronized (BuildingRepository.class) {
                if (instance == null) {
                    instance = new BuildingRepository();
                }
            }
        }
        return instance;
    }

    /**
     * The Result calls in this class all use one chain. ResultFunction is applied first, and
     * subscribeOn, unsubscribeOn and observeOn follow in that order. New Result calls should keep the
     * same order.
     */
    public Observable<Result> postBuildingRecord(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .addOfficeRent(map)
                .map(new ResultFunction<>())
                .subscribeOn(IoSchedulers.io())
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    /**
     * Sends the map to addOfficeSell, while postBuildingRecord uses addOfficeRent.
     */
    public Observable<Result> postBuildingUpdate(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .addOfficeSell(map)
                .map(new ResultFunction<>())
                .subscribeOn(IoSchedulers.io())
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    /**
     * Takes no arguments and reads getRentCanUseParam. fetchCanUseParam is the call that reads
     * getSaleCanUseParam.
     */
    public Observable<CanUseParamBean.DataBean> fetchCanUseParamList() {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getRentCanUseParam()
                .compose(RxSchedulers.transformData());
    }

    /**
     * Sends the map to deleteSaleReleaseHouse. postBuildingConfirm is the call that reaches
     * deleteRentReleaseHouse.
     */
    public Observable<Result> postBuildingAudit(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .deleteSaleReleaseHouse(map)
                .map(new ResultFunction<>())
                .subscribeOn(IoSchedulers.io())
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread());
    }


    /**
     * The diamond lets ResultFunction's type follow the service response, so subscribers get the
     * typed Result<BusinessBuildingInfoEntity> rather than a raw Result.
     */
    public Observable<Result<BusinessBuildingInfoEntity>> fetchBusinessBuildingInfo(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getOfficeRentInfo(map)
                .map(new ResultFunction<>())
                .subscribeOn(IoSchedulers.io())
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    /**
     * Same typed chain as fetchBusinessBuildingInfo, but it reads getOfficeSellInfo instead of
     * getOfficeRentInfo.
     */
    public Observable<Result<BusinessBuildingInfoEntity>> fetchBusinessBuildingList(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getOfficeSellInfo(map)
                .map(new ResultFunction<>())
                .subscribeOn(IoSchedulers.io())
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread());

    }

    /**
     * Reads getSaleSellDetail. fetchResourceRoomList returns the same bean type from
     * getRentHouseEditInfo.
     */
    public Observable<ResourcesSolnoRelBean.DataBean> fetchResourceRoomDetail(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getSaleSellDetail(map)
                .compose(RxSchedulers.transformData());
    }

    public Observable<ResourcesSolnoRelBean.DataBean> fetchResourceRoomList(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getRentHouseEditInfo(map)
                .compose(RxSchedulers.transformData());
    }

    /**
     * Reads getRentHouseList, while fetchToBeReleasedList reads getSaleReleaseList, and both yield
     * ToBeReleasedBean.DataBean.
     */
    public Observable<ToBeReleasedBean.DataBean> fetchToBeReleasedDetail(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getRentHouseList(map)
                .compose(RxSchedulers.transformData());

    }

    public Observable<ToBeReleasedBean.DataBean> fetchToBeReleasedList(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getSaleReleaseList(map)
                .compose(RxSchedulers.transformData());
    }

    /**
     * Saves through saveSaleHouse. postBuildingRemove is the call that reaches saveRentHouse.
     */
    public Observable<Result> postBuildingSubmit(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .saveSaleHouse(map)
                .map(new ResultFunction<>())
                .subscribeOn(IoSchedulers.io())
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    public Observable<Result> postBuildingRemove(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .saveRentHouse(map)
                .map(new ResultFunction<>())
                .subscribeOn(IoSchedulers.io())
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    /**
     * Sends to releaseSaleHouse. postBuildingCancel reaches releaseRentHouse.
     */
    public Observable<Result> postBuildingRestore(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .releaseSaleHouse(map)
                .map(new ResultFunction<>())
                .subscribeOn(IoSchedulers.io())
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    public Observable<Result> postBuildingCancel(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .releaseRentHouse(map)
                .map(new ResultFunction<>())
                .subscribeOn(IoSchedulers.io())
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    public Observable<Result> postBuildingConfirm(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .deleteRentReleaseHouse(map)
                .map(new ResultFunction<>())
                .subscribeOn(IoSchedulers.io())
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    /**
     * Sends the map to editOfficeRent (the rent office edit) and returns the Result from that call.
     */
    public Observable<Result> postBuildingReject(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .editOfficeRent(map)
                .map(new ResultFunction<>())
                .subscribeOn(IoSchedulers.io())
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    /**
     * Sends the map to updateOfficeSell. The editOfficeRent call is made by postBuildingReject.
     */
    public Observable<Result> postBuildingPublish(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .updateOfficeSell(map)
                .map(new ResultFunction<>())
                .subscribeOn(IoSchedulers.io())
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    /**
     * Takes an Object-valued map, unlike the string maps in the other methods, and passes it to
     * authBoroughCpt unchanged.
     */
    public Observable<BoroughCptAuthEntity.DataBean> fetchBoroughCptAuth(Map<String, Object> paramMap) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .authBoroughCpt(paramMap)
                .compose(RxSchedulers.transformData());
    }

    /**
     * 能新增的配置参数
     */
    public Observable<CanUseParamBean.DataBean> fetchCanUseParam() {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getSaleCanUseParam()
                .compose(RxSchedulers.transformData());
    }

    /**
     * transformJson hands back the reply from getSaleHouseTerm as a raw JsonObject.
     */
    public Observable<JsonObject> fetchBuildingJson(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getSaleHouseTerm(map)
                .compose(RxSchedulers.transformJson());
    }

    /**
     * Passes termId to getRentHouseTerm as a single string rather than a parameter map.
     */
    public Observable<JsonObject> fetchBuildingByKey(String termId) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getRentHouseTerm(termId)
                .compose(RxSchedulers.transformJson());
    }


}
