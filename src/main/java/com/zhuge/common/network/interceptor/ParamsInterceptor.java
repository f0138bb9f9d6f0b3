package com.zhuge.common.network.interceptor;

import com.zhuge.common.usersystem.UserSystemTool;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 参数拦截器: adds the signed-in user's token to every request that doesn't carry one.
 */
public class ParamsInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = UserSystemTool.getInstance().getCurrentUserToken();
        if (token == null || request.url().queryParameter("token") != null) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url().newBuilder().addQueryParameter("token", token).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
