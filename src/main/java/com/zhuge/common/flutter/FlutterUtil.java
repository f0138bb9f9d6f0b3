package com.zhuge.common.flutter;

import com.zhuge.common.app.App;
import com.zhuge.common.network.ConfigManager;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserInfoDataBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The basic info a Flutter page needs from the app (who is signed in, the city, the hosts, the
 * app's version); FlutterRouteDelegate sends a copy to Flutter as "updateBasicInfo" after every
 * push.
 */
public class FlutterUtil {

    public static Map<String, Object> getInitParam() {
        Map<String, Object> params = new HashMap<>();
        UserInfoDataBean userInfo = UserSystemTool.getCurrentUserInfo();
        params.put("token", userInfo != null ? userInfo.getToken() : "");
        params.put("brokerId", UserSystemTool.getUserId());
        params.put("userName", UserSystemTool.getUserName());
        params.put("city", UserSystemTool.getCityEn());
        params.put("host", ConfigManager.getInstance().getHost());
        params.put("h5Host", ConfigManager.getInstance().getH5Host());
        params.put("appVersion", App.getApp().getVersionName());
        params.put("device", "android");
        return params;
    }
}
