package repository;

import com.zhuge.common.entity.ImwlListEntity;

import java.util.Map;

import app.api.broker.BrokerApi;
import app.network.RetrofitProvider;
import io.reactivex.Observable;
import rx.RxSchedulers;

/** The broker's chat (微聊) customers, asked on io and answered on the main thread. */
public class ImwlRepository {
    private static final ImwlRepository INSTANCE = new ImwlRepository();

    public static ImwlRepository getInstance() {
        return INSTANCE;
    }

    public Observable<ImwlListEntity> getImwlList(Map<String, String> params) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getImwlList(params)
                .compose(RxSchedulers.<ImwlListEntity>ioMain());
    }
}
