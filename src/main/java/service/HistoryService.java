package service;

import app.api.broker.BrokerApi;
import app.network.RetrofitProvider;

import rx.RxSchedulers;

import com.zhuge.common.entity.NewBrokerHistorylistEntity;

import java.util.Map;

import io.reactivex.Observable;

/**
 * The WeChat visitors' history of the broker's shop.
 */
public class HistoryService {
    private static volatile HistoryService instance;

    public static HistoryService getInstance() {
        if (instance == null) {
            synchronized (HistoryService.class) {
                if (instance == null) {
                    instance = new HistoryService();
                }
            }
        }
        return instance;
    }

    private HistoryService() {
    }

    public Observable<NewBrokerHistorylistEntity> getNewZenneLio(Map<String, String> params) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getWxVisitList(params).compose(RxSchedulers.transformJson());
    }
}
