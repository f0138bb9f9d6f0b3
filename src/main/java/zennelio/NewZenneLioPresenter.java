/*
 * Fetches a NewBrokerHistorylistEntity through HistoryService and passes it to NewZenneLioView,
 * dropping results and errors once the view reports it is finished.
 */
package zennelio;

import observer.ApiObserver;

import io.reactivex.disposables.Disposable;

import service.HistoryService;

import com.zhuge.common.entity.NewBrokerHistorylistEntity;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.net.exception.ApiException;

import java.util.HashMap;

public class NewZenneLioPresenter extends AbstractBasePresenter<NewZenneLioView> {
    public void loadNewZenneLio(String from, String size, String brokerId, String wechatId, String city) {
        // All five arguments go into the map as given; a null one becomes a null value.
        HashMap<String, String> params = new HashMap<>();
        params.put("from", from);
        params.put("size", size);
        params.put("broker_id", brokerId);
        params.put("wechat_id", wechatId);
        params.put("city", city);

        // No scheduler transformer is composed here, so the thread that callbacks run on depends
        // on the observable HistoryService returns.
        HistoryService.getInstance()
                .getNewZenneLio(params)
                .subscribe(new ApiObserver<NewBrokerHistorylistEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Failure only shows the message; this view has no separate error()
                        // callback.
                        if (!mView.isFinish()) {
                            mView.showError(e.getErrorMessage());
                        }
                    }

                    @Override
                    public void onNext(NewBrokerHistorylistEntity newBrokerHistorylistEntity) {
                        if (!mView.isFinish()) {
                            mView.showNewZenneLio(newBrokerHistorylistEntity);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each subscription is handed to the base presenter's addSubscription when
                        // the stream starts.
                        addSubscription(d);
                    }
                });
    }
}
