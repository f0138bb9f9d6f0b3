package service;

import com.zhuge.common.entity.NewBrokerHistorylistEntity;

import java.util.Map;

import app.api.broker.BrokerApi;
import app.network.RetrofitProvider;
import io.reactivex.Observable;
import rx.RxSchedulers;

/**
 * A customer's visit history (浏览记录): the WeChat visitor's operations, asked on the io thread
 * and answered on the main thread.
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

    public Observable<NewBrokerHistorylistEntity> getNewZenneLio(Map<String, String> params) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getWxVisitList(params)
                .compose(RxSchedulers.ioMain());
    }
}
