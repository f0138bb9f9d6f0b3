package orderhistory;

import com.zhuge.common.entity.OrderEntity;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.net.exception.ApiException;

import java.util.ArrayList;
import java.util.Map;

import app.api.broker.BrokerApi;
import app.network.RetrofitProvider;
import app.user.UserApi;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import observer.ApiObserver;
import rx.RxSchedulers;

/**
 * Loads the agent's recharge orders page by page: the new-house agent's from the complex
 * (new-house) order list, the others' from the package order list.
 */
public class OrderHistoryPresenter extends AbstractBasePresenter<OrderHistoryView> {

    public void getOrderHistory(boolean newHouse, Map<String, String> params) {
        Observable<com.zhuge.net.bean.Result<ArrayList<OrderEntity>>> call = newHouse
                ? RetrofitProvider.getDefaultInstance().createService(UserApi.class).getComplexOrderList(params)
                : RetrofitProvider.getDefaultInstance().createService(BrokerApi.class).getPackageOrderList(params);
        call.compose(RxSchedulers.<ArrayList<OrderEntity>>applySchedulers())
                .subscribe(new ApiObserver<ArrayList<OrderEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(ArrayList<OrderEntity> orders) {
                        if (mView != null) {
                            mView.onOrdersLoaded(orders);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (mView != null) {
                            mView.showToast(e.getErrorMessage());
                            mView.onOrdersLoaded(null);
                        }
                    }
                });
    }
}
