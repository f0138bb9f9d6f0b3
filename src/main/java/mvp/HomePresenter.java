package mvp;

import android.text.TextUtils;

import app.network.RetrofitProvider;

import com.google.gson.JsonObject;
import com.zhuge.common.entity.AdvertListEntity;
import com.zhuge.common.entity.CPTAuthEntity;
import com.zhuge.common.entity.HomeStatisticsEntity;
import com.zhuge.common.entity.HomeTabEntity;
import com.zhuge.common.entity.HouseManagerNumEntity;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.common.ui.widegt.RiseNumberTextView;
import com.zhuge.net.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import mainthread.MainThreadScheduler;
import observer.ApiObserver;
import schedulers.IoSchedulers;

/**
 * The home tab's data: the nav entries (the spinner stops when they arrive or fail), the banner,
 * the counters, the map entrance and the house numbers; each shown as it arrives.
 */
public class HomePresenter extends AbstractBasePresenter<HomeView> {

    public void loadHomeData(String city, String cityId, String brokerId, String userName) {
        Map<String, String> params = new HashMap<>();
        params.put("city", city);
        params.put("city_id", cityId);
        params.put("broker_id", brokerId);
        params.put("username", userName);
        DefautService service = RetrofitProvider.getDefaultInstance().createService(DefautService.class);
        HomeApi home = RetrofitProvider.getDefaultInstance().createService(HomeApi.class);
        request(service.navigationList(params), entity -> {
            mView.hideLoading();
            if (entity.getCode() == 200) {
                mView.onHomeTabLoaded(entity.getData());
            }
        }, true);
        request(home.advertList(params), entity -> {
            if (entity.getCode() == 200 && entity.getData() != null && entity.getData().getResult() != null) {
                mView.showAdverts(entity.getData());
            }
        }, false);
        request(home.homeStatistics(params), entity -> {
            if (entity.getCode() == 200 && entity.getData() != null) {
                mView.showStatistics(entity.getData());
            }
        }, false);
        request(home.cptAuth(params), entity -> {
            if (entity.getCode() == 200 && entity.getData() != null) {
                mView.showCptAuth(entity.getData());
            }
        }, false);
        request(service.getHouseManagerNum(params), entity -> {
            if (entity.getCode() == 200 && entity.getData() != null) {
                mView.showHouseManagerNum(entity.getData());
            }
        }, false);
    }

    /** Deletes the houses above the free quota (needDelHouseDialog's confirm) and says how it went. */
    public void delHouse(String brokerId, String city, String userName) {
        Map<String, String> params = new HashMap<>();
        params.put("broker_id", brokerId);
        params.put("city", city);
        params.put("username", userName);
        request(RetrofitProvider.getDefaultInstance().createService(DefautService.class).getDelHouseAll(params), json -> {
            String message = json.has("message") && !json.get("message").isJsonNull() ? json.get("message").getAsString() : null;
            mView.showToast(message);
        }, false);
    }

    /** Counts the view up from 0 to the value; a value that is no whole number is shown as it is. */
    public void setRiseNumber(String value, RiseNumberTextView view) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        try {
            view.initHomeAnimator(0, Integer.parseInt(value.trim()), 1000);
            view.start();
        } catch (NumberFormatException e) {
            view.setText(value);
        }
    }

    private <T> void request(Observable<T> call, Consumer<T> onNext, boolean stopsLoading) {
        call.subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiObserver<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(T t) {
                        if (mView != null) {
                            onNext.accept(t);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (mView != null && stopsLoading) {
                            mView.hideLoading();
                        }
                    }
                });
    }
}
