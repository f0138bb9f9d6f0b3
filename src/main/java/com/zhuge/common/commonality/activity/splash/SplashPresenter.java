package com.zhuge.common.commonality.activity.splash;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zhuge.common.entity.ExerciseEntity;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.exception.ApiException;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.network.RetrofitProvider;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import observer.ApiObserver;
import rx.RxSchedulers;

/**
 * Asks the server for the splash ad (data: {"activity": the ad or null, "count_down": seconds}),
 * then counts its seconds down to the view.
 */
public class SplashPresenter extends AbstractBasePresenter<SplashContract.View> {
    private Disposable countDown;

    public SplashPresenter(SplashContract.View view) {
        setView(view);
    }

    public void getActiviry() {
        Map<String, String> params = new HashMap<>();
        params.put("city", UserSystemTool.getCityEn());
        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getGetActivity(params)
                .compose(RxSchedulers.jsonTransformer())
                .subscribe(new ApiObserver<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(JsonObject json) {
                        JsonElement data = json.get("data");
                        JsonElement activity = data != null && data.isJsonObject() ? data.getAsJsonObject().get("activity") : null;
                        if (mView == null) {
                            return;
                        }
                        if (activity == null || !activity.isJsonObject()) {
                            mView.onGetFail();
                            return;
                        }
                        ExerciseEntity.ActivityBean ad = new Gson().fromJson(activity, ExerciseEntity.ActivityBean.class);
                        JsonElement seconds = data.getAsJsonObject().get("count_down");
                        startCountDown(ad, seconds == null || seconds.isJsonNull() ? 3 : seconds.getAsInt());
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (mView != null) {
                            mView.onGetFail();
                        }
                    }
                });
    }

    private void startCountDown(ExerciseEntity.ActivityBean ad, int seconds) {
        countDown = Observable.intervalRange(0, seconds + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    if (mView != null) {
                        mView.onGetSuccess(ad, (int) (seconds - tick));
                    }
                });
        addSubscription(countDown);
    }

    /**
     * Stops the countdown (the screen is closing).
     */
    public void setCountDownStaue() {
        if (countDown != null) {
            countDown.dispose();
        }
    }
}
