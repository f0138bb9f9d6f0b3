package com.zhuge.common.network;

import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit for video uploads: like RetrofitProvider's, with timeouts long enough for a video.
 */
public class RetrofitVideoManager {
    private static volatile RetrofitVideoManager instance;
    private final Retrofit retrofit;

    public static RetrofitVideoManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitVideoManager.class) {
                if (instance == null) {
                    instance = new RetrofitVideoManager();
                }
            }
        }
        return instance;
    }

    private RetrofitVideoManager() {
        OkHttpClient client = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS)).build();
        retrofit = new Retrofit.Builder()
                .baseUrl("https://api.housing.example")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
