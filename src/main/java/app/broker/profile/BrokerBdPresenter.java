/*
 * Loads broker BD data through the shared model and drives the view. A progress message appears on
 * subscription, the entity is handed to the view on success, and progress is hidden on both
 * success and error.
 */
package app.broker.profile;

import observer.ApiObserver;

import io.reactivex.disposables.Disposable;

import com.zhuge.common.bean.BrokerBDEntity;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.net.exception.ApiException;

import java.util.HashMap;

public class BrokerBdPresenter extends AbstractBasePresenter<BrokerBdView> {
  public void loadBrokerBd(HashMap<String, String> map) {
    BrokerBdModel.getInstance()
        .fetchBrokerBd(map)
        .subscribe(new ApiObserver<BrokerBDEntity>() {

          @Override
          public void onSubscribe(Disposable d) {
            // The disposable goes to addSubscription before the progress message, so the request
            // is tracked from the start.
            addSubscription(d);
            mView.showProgress("正在加载中...");
          }

          @Override
          public void onNext(BrokerBDEntity bean) {
            mView.showBrokerBd(bean);
            mView.hideProgress();

          }

          @Override
          public void onError(ApiException e) {
            mView.hideProgress();
          }
        });
  }
}
