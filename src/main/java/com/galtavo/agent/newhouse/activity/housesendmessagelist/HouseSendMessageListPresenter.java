/*
 * Runs the network requests for the property-sharing screen and returns their results through the
 * IHouseSendMessageListView callbacks. complexListReq shows progress, fetches the broker's store
 * list for the user's city, and hides the progress in both the error and success callbacks before
 * reporting. getImCardJumpRule fetches a card jump rule and passes it on only through onNext. Each
 * subscription is handed to addSubscription when it starts.
 */
package com.galtavo.agent.newhouse.activity.housesendmessagelist;

import observer.ApiObserver;
import rx.RxSchedulers;

import app.api.broker.BrokerApi;
import app.network.RetrofitProvider;
import request.BrokerShopRequest;

import io.reactivex.disposables.Disposable;

import com.zhuge.common.entity.ImCardJumpRuleEntity;
import com.zhuge.common.entity.NHBrokerShopListEntity;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

public class HouseSendMessageListPresenter extends AbstractBasePresenter<IHouseSendMessageListView> {
    public void complexListReq() {
        // Shown on every call, including swipe refreshes.
        mView.showProgress("玩命儿加载中...");
        Map<String, String> params = new HashMap<>();
        // Scopes the request to the logged-in broker and their city, both taken from
        // UserSystemTool.
        params.put("broker_id", UserSystemTool.getUserId());
        params.put("city", UserSystemTool.getCityEn());
        BrokerShopRequest.getInstance().getBrokerShopList(params).subscribe(new ApiObserver<NHBrokerShopListEntity.DataBean>() {
            @Override
            public void onError(ApiException e) {
                mView.hideProgress();
                mView.setHouseListFailure();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            public void onNext(NHBrokerShopListEntity.DataBean dataBean) {
                mView.hideProgress();
                mView.setHouseListSuccess(dataBean);
            }
        });
    }

    public void getImCardJumpRule(String type, String city, String boroughId, String houseId,
                                  String brokerId, String brokerMobile) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("city", city);
        params.put("borough_id", boroughId);
        params.put("house_id", houseId);
        params.put("brokerId", brokerId);
        params.put("broker_mobile", brokerMobile);
        RetrofitProvider.getDefaultInstance()
                .createService(BrokerApi.class)
                .getImCardJumpRule(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ImCardJumpRuleEntity.DataBean>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(ImCardJumpRuleEntity.DataBean dataBean) {
                        mView.getImCardJumpRule(dataBean);
                    }
                });
    }
}
