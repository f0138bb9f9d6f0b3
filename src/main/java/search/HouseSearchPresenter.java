/*
 * Runs a keyword house search for a city and reports to the HouseSearchView that the base
 * presenter holds as mView. The request goes through the default Retrofit service with the
 * schedulers from RxSchedulers, and its Disposable is registered with addSubscription. Both
 * callbacks check isFinish first, so nothing is pushed to a view that has already finished.
 */
package search;

import observer.ApiObserver;
import rx.RxSchedulers;

import app.network.RetrofitProvider;

import com.zhuge.common.entity.SelectAgentEntity;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.net.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseSearchPresenter extends AbstractBasePresenter<HouseSearchView> {

    public void searchHouses(String city, String key) {
        Map<String,String> params=new HashMap<>();
        // The keyword is sent as word and the city as city; neither is checked for null or empty
        // before the request goes out.
        params.put("word",key);
        params.put("city",city);
        RetrofitProvider.getDefaultInstance().createService(DefautService.class).getGetHouseSourceList(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<List<SelectAgentEntity.DataBean>>() {


                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        addSubscription(disposable);
                    }


                    @Override
                    public void onError(ApiException e) {

                        if (!mView.isFinish()) {
                            mView.failed();
                        }
                    }

                    @Override
                    public void onNext(List<SelectAgentEntity.DataBean> houses) {
                        if (mView.isFinish()) {
                            return;
                        }
                        // A null or empty list is reported through failed, just like a network
                        // error, so the view cannot tell "no matches" from a failed request.
                        if (houses == null || houses.isEmpty()) {
                            mView.failed();
                        } else {
                            mView.showHouses(houses);
                        }
                    }
                });
    }
}
