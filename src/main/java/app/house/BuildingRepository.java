package app.house;

import app.rx.ResultFunction;
import app.rx.RxSchedulers;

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
import zd.h_2;

/**
* @description: 经纪人写字楼出售出租信息
*/
public class BuildingRepository {

    /**
     * volatile makes sure a thread that skips the lock through the first null check sees a fully
     * built instance.
     */
    public static volatile BuildingRepository instance;

    public static BuildingRepository getInstance() {
        if (instance == null) {
            synchronized (BuildingRepository.class) {
                // Rechecked under the class lock so two threads that both saw null still create
                // only one instance.
                if (instance == null) {
                    instance = new BuildingRepository();
                }
            }
        }
        return instance;
    }

    /**
     * The Result calls in this class all use one chain. ResultFunction is applied first, and N, H
     * and y follow in that order. New Result calls should keep the same order.
     */
    public h_2<Result> postBuildingRecord(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .addOfficeRent(map)
                .A(new ResultFunction<>())
                .N(se.a_2.b())
                .H(se.a_2.b())
                .y(be.a_2.a());
    }

    public h_2<Result> postBuildingUpdate(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .addOfficeSell(map)
                .A(new ResultFunction<>())
                .N(se.a_2.b())
                .H(se.a_2.b())
                .y(be.a_2.a());
    }

    /**
     * Takes no arguments and reads getRentCanUseParam. fetchCanUseParam reads getSaleCanUseParam
     * with the same result type.
     */
    public h_2<CanUseParamBean.DataBean> fetchCanUseParamList() {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getRentCanUseParam()
                .f(RxSchedulers.transformData());
    }

    /**
     * The request goes to deleteSaleReleaseHouse. The endpoint decides what this does, not the
     * method name.
     */
    public h_2<Result> postBuildingAudit(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .deleteSaleReleaseHouse(map)
                .A(new ResultFunction<>())
                .N(se.a_2.b())
                .H(se.a_2.b())
                .y(be.a_2.a());
    }


    /**
     * Returns the whole Result with BusinessBuildingInfoEntity inside. The transformData calls
     * below return only a DataBean.
     */
    public h_2<Result<BusinessBuildingInfoEntity>> fetchBusinessBuildingInfo(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getOfficeRentInfo(map)
                .A(new ResultFunction<>())
                .N(se.a_2.b())
                .H(se.a_2.b())
                .y(be.a_2.a());
    }

    /**
     * Uses the same chain and result type as fetchBusinessBuildingInfo, but reads
     * getOfficeSellInfo.
     */
    public h_2<Result<BusinessBuildingInfoEntity>> fetchBusinessBuildingList(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getOfficeSellInfo(map)
                .A(new ResultFunction<>())
                .N(se.a_2.b())
                .H(se.a_2.b())
                .y(be.a_2.a());

    }

    /**
     * transformData is applied here, so only the DataBean reaches the caller and no Result wrapper
     * is kept.
     */
    public h_2<ResourcesSolnoRelBean.DataBean> fetchResourceRoomDetail(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getSaleHouseDetail(map)
                .f(RxSchedulers.transformData());
    }

    public h_2<ResourcesSolnoRelBean.DataBean> fetchResourceRoomList(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getRentHouseEditInfo(map)
                .f(RxSchedulers.transformData());
    }

    public h_2<ToBeReleasedBean.DataBean> fetchToBeReleasedDetail(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getRentHouseList(map)
                .f(RxSchedulers.transformData());

    }

    public h_2<ToBeReleasedBean.DataBean> fetchToBeReleasedList(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getSaleReleaseList(map)
                .f(RxSchedulers.transformData());
    }

    public h_2<Result> postBuildingSubmit(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .saveSaleHouse(map)
                .A(new ResultFunction<>())
                .N(se.a_2.b())
                .H(se.a_2.b())
                .y(be.a_2.a());
    }

    public h_2<Result> postBuildingRemove(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .removeBuilding(map)
                .A(new ResultFunction<>())
                .N(se.a_2.b())
                .H(se.a_2.b())
                .y(be.a_2.a());
    }

    public h_2<Result> postBuildingRestore(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .releaseSaleHouse(map)
                .A(new ResultFunction<>())
                .N(se.a_2.b())
                .H(se.a_2.b())
                .y(be.a_2.a());
    }

    public h_2<Result> postBuildingCancel(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .releaseBrokerShopRent(map)
                .A(new ResultFunction<>())
                .N(se.a_2.b())
                .H(se.a_2.b())
                .y(be.a_2.a());
    }

    public h_2<Result> postBuildingConfirm(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .deleteBrokerShopRentHouse(map)
                .A(new ResultFunction<>())
                .N(se.a_2.b())
                .H(se.a_2.b())
                .y(be.a_2.a());
    }

    /**
     * Sends the map to getOfficeTagLists and returns the Result from that call.
     */
    public h_2<Result> postBuildingReject(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getOfficeTagLists(map)
                .A(new ResultFunction<>())
                .N(se.a_2.b())
                .H(se.a_2.b())
                .y(be.a_2.a());
    }

    public h_2<Result> postBuildingPublish(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .updateOfficeSell(map)
                .A(new ResultFunction<>())
                .N(se.a_2.b())
                .H(se.a_2.b())
                .y(be.a_2.a());
    }

    /**
     * The map is Map<String, Object>, so values that are not strings can be passed. It goes to
     * authBoroughCpt unchanged.
     */
    public h_2<BoroughCptAuthEntity.DataBean> fetchBoroughCptAuth(Map<String, Object> paramMap) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .authBoroughCpt(paramMap)
                .f(RxSchedulers.transformData());
    }

    /**
     * 能新增的配置参数
     */
    public h_2<CanUseParamBean.DataBean> fetchCanUseParam() {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getSaleCanUseParam()
                .f(RxSchedulers.transformData());
    }

    /**
     * transformJson keeps this result as a raw JsonObject.
     */
    public h_2<JsonObject> fetchBuildingJson(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getSaleHouseTerm(map)
                .f(RxSchedulers.transformJson());
    }

    /**
     * termId is passed directly as the only argument to getRentTerm. No map is built.
     */
    public h_2<JsonObject> fetchBuildingByKey(String termId) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getRentTerm(termId)
                .f(RxSchedulers.transformJson());
    }


}
