/*
 * Exposes login-related requests as RxJava Observables through one lazily created instance. Each
 * call gets DefautService from RetrofitProvider's default instance and passes the params map
 * through unchanged. All calls except the dynamic-password one compose
 * RxSchedulers.jsonTransformer onto the JsonObject stream.
 */
package com.zhuge.common.network;

import mainthread.MainThreadScheduler;

import schedulers.IoSchedulers;

import app.network.RetrofitProvider;

import rx.RxSchedulers;

import com.google.gson.JsonObject;
import com.zhuge.common.entity.VerificationEntity;
import com.zhuge.common.network.services.DefautService;

import java.util.Map;

import io.reactivex.Observable;

public class LoginApi {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile LoginApi instance = null;

    public static LoginApi getInstance() {
        if (instance == null) {
            synchronized (LoginApi.class) {
                if (instance == null) {
                    instance = new LoginApi();
                }
            }
        }
        return instance;
    }


    private LoginApi() {
    }


    /**
     * Nothing is sent until the returned Observable is subscribed; the transformer is applied each
     * time a request is built.
     */
    public Observable<JsonObject> getBrokerInfo(Map<String, String> params) {
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getBrokerInfo(params).compose(RxSchedulers.jsonTransformer());
    }


    public Observable<JsonObject> doLogin(Map<String, String> params) {
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .doLogin(params).compose(RxSchedulers.jsonTransformer());
    }

    public Observable<JsonObject> getGetVoiceCode(Map<String, String> params) {
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getGetVoiceCode(params).compose(RxSchedulers.jsonTransformer());
    }
    /**
     * Unlike the other calls, this one skips RxSchedulers.jsonTransformer. It applies subscribeOn,
     * unsubscribeOn and observeOn directly and returns the raw VerificationEntity.
     */
    public Observable<VerificationEntity> getGetDynamicPassword(Map<String, String> params) {
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getGetDynamicPassword(params).subscribeOn(IoSchedulers.io()).unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

}
