/*
 * Requests a page of a broker's history list from BrokerApi and forwards the result to
 * ZenneLioView: data goes to showZenneLio, and a failure to a toast followed by error().
 */
package zennelio;

import app.api.broker.BrokerApi;
import app.network.RetrofitProvider;

import observer.ApiObserver;
import rx.RxSchedulers;

import io.reactivex.disposables.Disposable;

import com.zhuge.common.entity.BrokerHistorylistEntity;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.net.exception.ApiException;

import java.util.HashMap;

public class ZenneLioPresenter extends AbstractBasePresenter<ZenneLioView> {
    public void loadZenneLio(String brokerId, String wechatId, String pageStart, String pageLimit) {
        // Keys are sent as written, with pageStart and pageLimit in camel case beside the
        // underscore keys, so renaming any key changes the request.
        HashMap<String, String> params = new HashMap<>();
        params.put("broker_id", brokerId);
        params.put("wechat_id", wechatId);
        params.put("pageStart", pageStart);
        params.put("pageLimit", pageLimit);

        // The view callbacks here do not check isFinish(), unlike NewZenneLioPresenter.
        RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getZenneLioList(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BrokerHistorylistEntity.DataBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // The message toast comes first, then error() lets the view react to the
                        // failure.
                        mView.showToast(e.getErrorMessage());
                        mView.error();
                    }

                    @Override
                    public void onNext(BrokerHistorylistEntity.DataBean brokerHistorylistEntity) {
                        mView.showZenneLio(brokerHistorylistEntity);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handed to the base presenter's addSubscription as soon as the stream
                        // starts.
                        addSubscription(d);
                    }
                });
    }
}
