package com.zhuge.common.network;

import app.network.RetrofitProvider;

import rx.RxSchedulers;

import com.zhuge.common.bean.ChatNotifyEntity;
import com.zhuge.common.entity.BrokerShopHouseIdsEntity;
import com.zhuge.common.entity.HouseListEntity;
import com.zhuge.common.network.services.DefautService;

import java.util.Map;

import io.reactivex.Observable;

/**
 * The broker shop's house ids and list, and the notices, through DefautService.
 */
public class SmallTalkApi {
    private static volatile SmallTalkApi instance;

    public static SmallTalkApi getInstance() {
        if (instance == null) {
            synchronized (SmallTalkApi.class) {
                if (instance == null) {
                    instance = new SmallTalkApi();
                }
            }
        }
        return instance;
    }

    private SmallTalkApi() {
    }

    private DefautService service() {
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class);
    }

    public Observable<BrokerShopHouseIdsEntity.DataBean> getBrokerShopHouseIds(Map<String, String> params) {
        return service().getBrokerShopHouseIds(params).compose(RxSchedulers.transformData());
    }

    public Observable<HouseListEntity.DataEntity> getBrokerHouseList(Map<String, String> params) {
        return service().getBrokerHouseList(params).compose(RxSchedulers.transformData());
    }

    public Observable<ChatNotifyEntity> getNoticeList(Map<String, String> params) {
        return service().getNotifyEntity(params).compose(RxSchedulers.transformJson());
    }
}
