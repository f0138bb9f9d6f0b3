package interactive;

import com.zhuge.common.entity.NewBrokerHistorylistEntity;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.net.exception.ApiException;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;
import observer.ApiObserver;
import service.HistoryService;

/** Loads a customer's interactions with the broker (the WeChat visit operations), a page at a time. */
public class NewInteractivePresenter extends AbstractBasePresenter<NewInteractiveView> {

    public void loadInteractions(String from, String size, String brokerId, String wechatId, String city) {
        HashMap<String, String> params = new HashMap<>();
        params.put("from", from);
        params.put("size", size);
        params.put("broker_id", brokerId);
        params.put("wechat_id", wechatId);
        params.put("city", city);
        HistoryService.getInstance()
                .getNewZenneLio(params)
                .subscribe(new ApiObserver<NewBrokerHistorylistEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        if (!mView.isFinish()) {
                            mView.showError(e.getDisplayMessage());
                        }
                    }

                    @Override
                    public void onNext(NewBrokerHistorylistEntity entity) {
                        if (!mView.isFinish()) {
                            mView.showNewInteractive(entity);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }
}
