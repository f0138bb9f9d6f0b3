/*
 * Wraps the broker endpoints in a lazily created singleton. Each call builds the service from the
 * default Retrofit provider and returns an Observable that subscribes on the IO scheduler and
 * delivers on the main thread, so callers can subscribe directly from UI code.
 */
package broker;

import com.zhuge.common.bean.InfoZheGeBean;
import com.zhuge.common.entity.BaseEntity;

import java.util.Map;

import app.network.RetrofitProvider;

import mainthread.MainThreadScheduler;

import schedulers.IoSchedulers;

import io.reactivex.Observable;

public class BrokerInfoRepository {
    public static volatile BrokerInfoRepository instance;

    public static BrokerInfoRepository getInstance() {
        if (instance == null) {
            synchronized (BrokerInfoRepository.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // creating two instances, and volatile publishes the finished instance to other
                // threads.
                if (instance == null) {
                    instance = new BrokerInfoRepository();
                }
            }
        }
        return instance;
    }

    public Observable<InfoZheGeBean> fetchInfo(String token) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .fetchInfo(token).subscribeOn(IoSchedulers.io()).observeOn(MainThreadScheduler.mainThread());
    }

    public Observable<BaseEntity> logout(Map<String, String> param) {
        return RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .logoutBroker(param).subscribeOn(IoSchedulers.io()).observeOn(MainThreadScheduler.mainThread());
    }
}
