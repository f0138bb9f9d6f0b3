package com.zhuge.common.network;

import java.util.concurrent.TimeUnit;

import app.network.RetrofitProvider;
import okhttp3.OkHttpClient;

/**
 * The Retrofit that video uploads go through: the default client and base url, with timeouts
 * long enough for a video file. The request's Domain-Name header still picks its host.
 */
public class RetrofitVideoManager {
    private static volatile RetrofitVideoManager instance;
    private final RetrofitProvider provider;

    private RetrofitVideoManager() {
        OkHttpClient client = RetrofitProvider.createDefaultClient().newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .build();
        provider = new RetrofitProvider(client, null);
    }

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

    public <T> T create(Class<T> service) {
        return provider.createService(service);
    }
}
