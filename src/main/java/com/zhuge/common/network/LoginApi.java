package com.zhuge.common.network;

import app.network.RetrofitProvider;

import transform.RxSchedulers;

import com.google.gson.JsonObject;
import com.zhuge.common.entity.VerificationEntity;
import com.zhuge.common.network.services.DefautService;

import java.util.Map;

import zd.h_2;

/**
 * Each call builds its DefautService from RetrofitProvider's default instance at call time.
 */
public class LoginApi {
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


    public h_2<JsonObject> getBrokerInfo(Map<String, String> params) {
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getBrokerInfo(params).f(RxSchedulers.jsonTransformer());
    }


    public h_2<JsonObject> doLogin(Map<String, String> params) {
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .doLogin(params).f(RxSchedulers.jsonTransformer());
    }

    public h_2<JsonObject> getGetVoiceCode(Map<String, String> params) {
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getGetVoiceCode(params).f(RxSchedulers.jsonTransformer());
    }
    /**
     * Unlike the other calls, this one skips RxSchedulers.jsonTransformer. It applies N, H and y
     * directly and returns the raw VerificationEntity.
     */
    public h_2<VerificationEntity> getGetDynamicPassword(Map<String, String> params) {
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getGetDynamicPassword(params).N(se.a_2.b()).H(se.a_2.b())
                .y(be.a_2.a());
    }

}
