/*
 * Fetches broker house data over the network and hands each result to a BrokerHouseView. Each load
 * method builds a string map of request parameters, either from the current user and city in
 * UserSystemTool or from its own arguments. It then subscribes to one API call, passes the
 * disposable to addSubscription, and forwards the response body to one view callback. loadAll
 * starts the list request and the id request together.
 */
package broker.house;

import observer.ApiObserver;
import rx.RxSchedulers;

import app.api.broker.BrokerApi;
import app.network.RetrofitProvider;

import io.reactivex.disposables.Disposable;

import com.zhuge.common.entity.BrokerShopHouseIdsEntity;
import com.zhuge.common.entity.HouseListEntity;
import com.zhuge.common.entity.ImCardJumpRuleEntity;
import com.zhuge.common.model.HouseFilter;
import com.zhuge.common.network.SmallTalkApi;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.net.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

public class BrokerHousePresenter extends AbstractBasePresenter<BrokerHouseView> {

    public final BrokerHouseView view;
    public final String brokerId;

    public BrokerHousePresenter(BrokerHouseView view, String brokerId) {
        this.view = view;
        this.brokerId = brokerId;
    }

    /**
     * Requests the house and estate ids held under the logged-in user. broker_id, city and
     * username all come from UserSystemTool, not from the brokerId field. A null body is dropped,
     * so showHouseIds only receives a non-null bean.
     */
    public void loadBrokerShopHouseIds() {
        Map<String, String> args = new HashMap<>();
        args.put("broker_id", UserSystemTool.getUserId());
        args.put("city", UserSystemTool.getCityEn());
        args.put("username", UserSystemTool.getUserName());
        SmallTalkApi.getInstance()
                .getBrokerShopHouseIds(args)
                .subscribe(new ApiObserver<BrokerShopHouseIdsEntity.DataBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    public void onNext(final BrokerShopHouseIdsEntity.DataBean entityData) {
                        if (null != entityData) {
                            view.showHouseIds(entityData);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }


    /**
     * Asks for the first page of ten houses, with houseType fixed at "1". Only the house filter
     * from the response reaches the view; the list entries are not passed on.
     */
    public void loadBrokerHouseList() {
        Map<String, String> map = new HashMap<>();
        map.put("city",UserSystemTool.getCityEn());
        UserInfoDataBean userInfo = UserSystemTool.getCurrentUserInfo();
        // username and broker_id are only sent when there is a current user with broker info. Otherwise the request
        // carries only the city and the paging fields.
        if (userInfo != null && userInfo.getBroker_info() != null) {
            String broker_user_name = userInfo.getBroker_info().getUsername();
            String broker_code = userInfo.getBroker_info().getId();
            map.put("username", broker_user_name);
            map.put("broker_id", broker_code);
        }
        map.put("houseType", "1");
        map.put("pageStart", 1 + "");
        map.put("pageLimit", 10 + "");
        SmallTalkApi.getInstance()
                .getBrokerHouseList(map)
                .subscribe(new ApiObserver<HouseListEntity.DataEntity>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    public void onNext(final HouseListEntity.DataEntity dataEntity) {
                        // The wrapper, its inner data and the filter are each checked, so
                        // showHouseFilter is never called with null.
                        if (null != dataEntity && dataEntity.getData() != null) {
                            HouseFilter housefilter = dataEntity.getData().getHousefilter();
                            if (housefilter != null)
                                view.showHouseFilter(housefilter);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * Fires the list request and then the id request; each result reaches the view through its own
     * callback.
     */
    public void loadAll() {
        loadBrokerHouseList();
        loadBrokerShopHouseIds();
    }

    /**
     * Sends the six arguments unchanged, with housing_estate_id under the key borough_id. The
     * brokerId parameter is used, not the field. Only this call goes through
     * RxSchedulers.applySchedulers before subscribing.
     */
    public void getImCardJumpRule(String type, String city, String housing_estate_id, String house_id, String brokerId, String broker_mobile) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("city", city);
        map.put("borough_id", housing_estate_id);
        map.put("house_id", house_id);
        map.put("brokerId", brokerId);
        map.put("broker_mobile", broker_mobile);
        RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
        .getImCardJumpRule(map)
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new ApiObserver<ImCardJumpRuleEntity.DataBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }

            @Override
            public void onNext(ImCardJumpRuleEntity.DataBean dataBean) {
                view.getImCardJumpRule(dataBean);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

}
