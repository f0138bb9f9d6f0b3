/*
 * Signs the current user out. It deletes that user's business-card image and removes the stored
 * user and status entries, then logs out of RongIM and clears the cached user info, status and
 * RongIM token. After that it resets the first-login flag, clears marketing, guide and local table
 * state, and stops RongYunService. logout needs an Activity because it reaches SharedPreferences
 * and the service through it.
 */
package com.zhuge.common.tools.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.zhuge.common.app.App;
import com.zhuge.common.network.ConfigManager;
import com.zhuge.common.service.RongYunService;
import com.zhuge.common.usersystem.UserSystemTool;

import io.rong.imkit.RongIM;

public class AccountsUtil {

    /**
     * Empties all three DAO tables in the app-wide DaoSession; there is no user filter, so every
     * row goes.
     */
    private static void clearDatabase() {
        App.getApp().getDaoSession().getFrBoroughDao().deleteAll();
        //搜索板块
        App.getApp().getDaoSession().getSearchHistoryDao().deleteAll();
        //浏览历史
        App.getApp().getDaoSession().getReadHistoryDao().deleteAll();
    }

    public static void logout(@NonNull Activity activity) {
        //删除名片
        FileUtils.deleteFile(ConfigManager.getInstance().getFilePath() + "/BusinessCard/ZhuGe" + UserSystemTool.getUserId() + ".png");

        SPUtils.remove(activity, "USER_INFO_OBJ_2");
        SPUtils.remove(activity, "USER_STATUS_INFO_OBJ_2");
        RongIM.getInstance().logout();
        UserSystemTool.setCurrentUserInfo(null);
        UserSystemTool.setUserStatus(null);
        App.getApp().setRongyunToken(null);

        SharedPreferences sp = activity.getSharedPreferences("COMMON_INFO", Context.MODE_PRIVATE);
        // apply writes in the background, while the two marketing clears below use commit and
        // finish before logout goes on.
        sp.edit().putBoolean("COMMON_first_login_key", true).apply();
        //清除营销的显示状态
        activity.getSharedPreferences("loacal_marketing_Day", Context.MODE_PRIVATE).edit().clear().commit();
        activity.getSharedPreferences("api_marketing_Day", Context.MODE_PRIVATE).edit().clear().commit();

        //清除引导状态
        FileUtils.deleteFile(activity, "activity_info_guide");

        //清除本地数据
        clearDatabase();

        //清除身份证认证状态
        AuthorizeManager.isSkipIdCardAuth = false;
        activity.stopService(new Intent(activity, RongYunService.class));

    }
}
