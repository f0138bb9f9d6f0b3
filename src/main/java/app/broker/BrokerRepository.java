/*
 * Wraps the calls for verification codes, broker BD details and lists, and the goods list as
 * RxJava Observables on one lazily created instance. Each method creates its DefautService on
 * RetrofitProvider's default instance when it is called, and passes the caller's string map to the
 * service method unchanged. Most methods let an RxSchedulers transformer shape the reply, while
 * fetchDynamicPassword sets its schedulers itself.
 */
package app.broker;

import mainthread.MainThreadScheduler;

import schedulers.IoSchedulers;

import rx.RxSchedulers;

import com.google.gson.JsonObject;
import com.zhuge.common.bean.BrokerBDEntity;
import com.zhuge.common.entity.VerificationEntity;
import com.zhuge.common.network.services.DefautService;

import java.util.ArrayList;
import java.util.Map;

import app.network.RetrofitProvider;
import io.reactivex.Observable;

/**
 * @description: 经纪人数据仓库类
*/
public class BrokerRepository {
    /**
     * Volatile, so a thread that reads this field as non-null also sees the fully constructed
     * repository.
     */
    public static volatile BrokerRepository instance;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists. The check
     * inside the lock stops two threads that both saw null from each building one.
     */
    public static BrokerRepository getInstance() {
        if (instance == null) {
            synchronized (BrokerRepository.class) {
                if (instance == null) {
                    instance = new BrokerRepository();
                }
            }
        }
        return instance;
    }

    /**
     * 获取验证码
     */
    public Observable<VerificationEntity> fetchDynamicPassword(Map<String, String> map) {
        // No RxSchedulers transformer is used here, unlike the other calls in this class. The
        // subscribeOn, unsubscribeOn and observeOn steps are applied directly.
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getGetDynamicPassword(map)
                .subscribeOn(IoSchedulers.io())
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    /**
     * 获取经纪人BD信息
     */
    public Observable<BrokerBDEntity.DataBean> fetchBrokerBD(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getBrokerBD(map)
                .compose(RxSchedulers.transformData());
    }

    /**
     * 经纪人BD列表信息
     */
    public Observable<ArrayList<BrokerBDEntity.DataBean>> fetchBrokerBdList(Map<String, String> map) {
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getBrokerBdlist(map)
                .compose(RxSchedulers.transformData());
    }

    /**
     * 获取商品列表信息
     */
    public Observable<JsonObject> fetchGoodsList(Map<String, String> map) {
        // transformJson hands the reply on as a Gson JsonObject, so subscribers read its fields
        // themselves.
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getGoodsList(map)
                .compose(RxSchedulers.transformJson());
    }


}
