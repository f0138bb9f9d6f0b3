/*
 * Builds the request for broker BD data on one lazily created shared instance. The returned
 * Observable runs the network call on the IO scheduler and delivers results on the main thread, so
 * callers only subscribe.
 */
package app.broker.profile;

import mainthread.MainThreadScheduler;

import schedulers.IoSchedulers;

import com.zhuge.common.bean.BrokerBDEntity;
import com.zhuge.common.network.services.DefautService;

import app.network.RetrofitProvider;

import java.util.HashMap;

import io.reactivex.Observable;

public class BrokerBdModel {

  public static volatile BrokerBdModel instance;

  /**
   * Double-checked locking: the volatile field lets the unlocked first check see a fully
   * constructed instance, and the second check inside the lock stops two threads from each
   * creating one.
   */
  public static BrokerBdModel getInstance() {
    if (instance == null) {
      synchronized (BrokerBdModel.class) {
        if (instance == null) {
          instance = new BrokerBdModel();
        }
      }
    }
    return instance;
  }

  public Observable<BrokerBDEntity> fetchBrokerBd(HashMap<String,String> params) {
    return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
        .getBrokerBD(params)
        .subscribeOn(IoSchedulers.io())
        .unsubscribeOn(IoSchedulers.io())
        .observeOn(MainThreadScheduler.mainThread());
  }
}
