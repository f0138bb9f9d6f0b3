package service;

import com.zhuge.common.entity.NewBrokerHistorylistEntity;

import java.util.Map;

import app.api.broker.BrokerApi;
import app.network.RetrofitProvider;
import io.reactivex.Observable;
import rx.RxSchedulers;

/** The visitors' history calls: asked on io, answered on the main thread. */
public class HistoryService {
    private static final HistoryService INSTANCE = new HistoryService();

    public static HistoryService getInstance() {
        return INSTANCE;
    }

    /** The visitors' interactions with the broker's WeChat pages (from/size paging). */
    public Observable<NewBrokerHistorylistEntity> getNewZenneLio(Map<String, String> params) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getWxVisitList(params)
                .compose(RxSchedulers.<NewBrokerHistorylistEntity>ioMain());
    }
}
