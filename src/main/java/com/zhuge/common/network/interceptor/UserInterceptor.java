package com.zhuge.common.network.interceptor;

import com.zhuge.common.tools.base.AppEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 用户拦截器: a request refused as unauthorised (HTTP 401) posts AUTH_FAIL_HTTP, on which the
 * resumed activity asks the user to sign in again.
 */
public class UserInterceptor implements Interceptor {
    /** Whether that alert is showing; shared by all activities so that only one shows. */
    public static boolean isShownAlert = false;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.code() == 401) {
            EventBus.getDefault().post(new AppEvent(AppEvent.Type.AUTH_FAIL_HTTP));
        }
        return response;
    }
}
