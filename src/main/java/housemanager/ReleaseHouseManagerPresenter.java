package housemanager;

import com.google.gson.JsonObject;
import com.galtavo.agent.secondhand.cloudchoose.bean.DelDownHouseBean;
import com.zhuge.common.entity.BoroughNameEntity;
import com.zhuge.common.entity.HouseManagerEntity;
import com.zhuge.common.entity.ImCardJumpRuleEntity;
import com.zhuge.common.entity.ReleaseRentNum;
import com.zhuge.common.entity.RentHouseManagerEntity;
import com.zhuge.common.entity.SearchConditionBean;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.bean.Result;
import com.zhuge.net.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

import app.api.broker.BrokerApi;
import app.house.BrokerDataRepository;
import app.network.RetrofitProvider;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import observer.ApiObserver;
import rx.RxSchedulers;

/**
 * Loads the agent's released sale and rent houses (filtered and paged), their counts, boroughs
 * and filter conditions, and removes houses.
 */
public class ReleaseHouseManagerPresenter extends AbstractBasePresenter<ReleaseHouseManagerView> {

    private static BrokerApi api() {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class);
    }

    private static Map<String, Object> filter(String userId, String city, int boroughId, int propertyId,
                                              int priceMin, int priceMax, int areaMin, int areaMax,
                                              int shelfStatusId, int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("broker_id", userId);
        map.put("city", city);
        map.put("borough_id", boroughId);
        map.put("property_type", propertyId);
        map.put("min_price", priceMin);
        map.put("max_price", priceMax);
        map.put("min_area", areaMin);
        map.put("max_area", areaMax);
        map.put("status", shelfStatusId);
        map.put("page", page);
        map.put("limit", pageSize);
        return map;
    }

    public void loadSecondHouses(boolean isRefresh, String userId, String city, int boroughId, int propertyId,
                                 int priceMin, int priceMax, int areaMin, int areaMax, int shelfStatusId,
                                 int page, int pageSize) {
        Map<String, Object> map = filter(userId, city, boroughId, propertyId, priceMin, priceMax, areaMin, areaMax,
                shelfStatusId, page, pageSize);
        load(api().getSaleHouseList(map).compose(RxSchedulers.transformData()),
                data -> mView.onSecondHouses(data, isRefresh), isRefresh);
    }

    public void loadRentHouses(boolean isRefresh, String userId, String city, int boroughId, int propertyId,
                               int priceMin, int priceMax, int areaMin, int areaMax, int shelfStatusId,
                               int page, int pageSize) {
        Map<String, Object> map = filter(userId, city, boroughId, propertyId, priceMin, priceMax, areaMin, areaMax,
                shelfStatusId, page, pageSize);
        load(api().getRentHouseManagerList(map).compose(RxSchedulers.transformData()),
                data -> mView.onRentHouses(data, isRefresh), isRefresh);
    }

    public void loadReleaseCount(String userId, String city) {
        Map<String, String> map = new HashMap<>();
        map.put("broker_id", userId);
        map.put("city", city);
        load(api().getReleaseHouseNum(map).compose(RxSchedulers.transformData()),
                (ReleaseRentNum.DataBean data) -> mView.onReleaseCount(data), null);
    }

    private Map<String, Object> brokerBody() {
        Map<String, Object> map = new HashMap<>();
        map.put("broker_id", UserSystemTool.getUserId());
        map.put("city", UserSystemTool.getCityEn());
        return map;
    }

    public void loadSecondBoroughs() {
        load(api().getSaleBoroughList(brokerBody()).compose(RxSchedulers.transformData()),
                (BoroughNameEntity.DataBean data) -> mView.onSecondBoroughs(data), null);
    }

    public void loadRentBoroughs() {
        load(api().getRentBoroughList(brokerBody()).compose(RxSchedulers.transformData()),
                (BoroughNameEntity.DataBean data) -> mView.onRentBoroughs(data), null);
    }

    /** Called at start, in sale mode: the sale conditions, which the view does not keep. */
    public void loadRentSearchCondition() {
        load(api().getSaleSearchCondition(brokerBody()).compose(RxSchedulers.transformData()),
                (SearchConditionBean.DataBean data) -> mView.onSecondFilterSearch(data), null);
    }

    /** Called on switching to rent: the rent conditions, which the view keeps. */
    public void loadSearchCondition() {
        load(api().getRentSearchCondition(brokerBody()).compose(RxSchedulers.transformData()),
                (SearchConditionBean.DataBean data) -> mView.onSearchCondition(data), null);
    }

    public void getImCardJumpRule(String type, String city, String boroughId, String houseId, String userId,
                                  String userName) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("city", city);
        map.put("borough_id", boroughId);
        map.put("house_id", houseId);
        map.put("broker_id", userId);
        map.put("username", userName);
        load(api().getImCardJumpRule(map).compose(RxSchedulers.transformData()),
                (ImCardJumpRuleEntity.DataBean data) -> mView.getImCardJumpRule(data), null);
    }

    /** Removes one released house; r_id is the house's cid. */
    public void removeHouse(String houseId, String fromType, String rId) {
        Map<String, String> map = new HashMap<>();
        map.put("broker_id", UserSystemTool.getUserId());
        map.put("house_id", houseId);
        map.put("from_type", fromType);
        map.put("r_id", rId);
        mView.showProgress("移除房源...");
        load(BrokerDataRepository.getInstance().postHouseDelete(map), (Result result) -> {
            if (result != null && result.getCode() == 200) {
                mView.onReloadData();
            } else {
                mView.showToast(result == null ? "移除失败" : result.getMessage());
            }
        }, null);
    }

    /** Removes all released houses of the type (rent or sale). */
    public void removeAllHouses(boolean isRentHouse) {
        Map<String, String> map = new HashMap<>();
        map.put("broker_id", UserSystemTool.getUserId());
        map.put("house_type", isRentHouse ? "2" : "1");
        mView.showProgress("移除所有房源");
        load(BrokerDataRepository.getInstance().fetchDelHouseAll(map), (JsonObject o) -> mView.onReloadData(), null);
    }

    /** Removes the houses that are off the shelf. */
    public void deleteAllOffShelf() {
        Map<String, Object> map = brokerBody();
        mView.showProgress("移除下架房源");
        load(BrokerDataRepository.getInstance().fetchDelDownHouse(map),
                (DelDownHouseBean.DataBean data) -> mView.onReloadData(), null);
    }

    /**
     * Subscribes; the answer goes to onData while the view is attached. A failure shows its
     * message and, for a list load (refresh not null), ends the pull-to-refresh.
     */
    private <T> void load(Observable<T> call, Consumer<T> onData, Boolean refresh) {
        call.subscribe(new ApiObserver<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            public void onNext(T t) {
                if (mView == null) {
                    return;
                }
                mView.hideProgress();
                try {
                    onData.accept(t);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onError(ApiException e) {
                if (mView == null) {
                    return;
                }
                mView.hideProgress();
                mView.showToast(e.getDisplayMessage());
                if (refresh != null) {
                    mView.onRefreshFinished(refresh);
                }
            }
        });
    }
}
