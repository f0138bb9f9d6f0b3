package com.zhuge.common.app;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zhuge.common.entity.BrokerInfoEntity;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserStatus;

import java.util.HashMap;
import java.util.Map;

import app.network.RetrofitProvider;

/** Signs the data file's agent in (user info and status) through the app's own sign-in call, as LoginPresenter does. */
public final class SignedIn {
    private SignedIn() {
    }

    public static void agent() {
        Map<String, String> params = new HashMap<>();
        params.put("username", "13800138000");
        params.put("verify", "666666");
        params.put("verifyType", "1");
        JsonObject body = RetrofitProvider.getDefaultInstance().createService(DefautService.class).doLogin(params).blockingFirst();
        UserSystemTool.setCurrentUserInfo(BrokerInfoEntity.parseJson(body.toString()).getData());
        // The status (role etc.) the app keeps from the answer's ext, as TestUserSystemInfo reads it.
        UserSystemTool.setUserStatus(new Gson().fromJson(body.getAsJsonObject("data").get("ext"), UserStatus.class));
    }
}
