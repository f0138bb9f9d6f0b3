/*
 * Asks BrokerApi for a broker's follow status and forwards the outcome to the attached
 * FollowStatusView: data goes to showFollowStatus, and a failure to a toast followed by error().
 */
package follow;

import app.api.broker.BrokerApi;
import app.network.RetrofitProvider;

import observer.ApiObserver;
import rx.RxSchedulers;

import io.reactivex.disposables.Disposable;

import com.zhuge.common.entity.FollowStatusEntity;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.net.exception.ApiException;

import java.util.HashMap;

public class FollowStatusPresenter extends AbstractBasePresenter<FollowStatusView> {
    public void followBroker(String brokerId, String other_id, String origin_from) {
        // The three keys are sent as written; a null argument is stored as a null value, which
        // HashMap accepts.
        HashMap<String, String> params = new HashMap<>();
        params.put("broker_id", brokerId);
        params.put("other_id", other_id);
        params.put("origin_from", origin_from);
        // Unlike NewZenneLioPresenter, these callbacks do not check isFinish() before using
        // the view.
        RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getUserFollowLog(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<FollowStatusEntity.DataBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // The error message is shown first, then error() tells the view the
                        // request failed.
                        mView.showToast(e.getErrorMessage());
                        mView.error();
                    }

                    @Override
                    public void onNext(FollowStatusEntity.DataBean followEntity) {

                        mView.showFollowStatus(followEntity);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each subscription is handed to the base presenter's addSubscription as
                        // soon as the stream starts.
                        addSubscription(d);
                    }
                });
    }
}
