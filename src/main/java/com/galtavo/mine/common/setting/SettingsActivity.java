/*
 * Runs the app settings screen, whose ten tappable rows reach handlerClick through the generated
 * binding and then open another route, a web page or a Flutter page, or start a presenter action.
 * Logging out is a round trip: logout sends the broker id to the presenter, the answer comes back
 * through onLogoutResult, and only a reported success clears the account and moves to phone login.
 * Update checks are likewise handed to the presenter.
 */
package com.galtavo.mine.common.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.zhuge.common.app.App;
import com.zhuge.common.entity.BaseEntity;
import com.zhuge.common.tools.base.BaseMVPActivity;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.galtavo.mine.R;

import java.util.HashMap;
import java.util.Map;

import settings.SettingsView;
import settings.SettingsPresenter;
import com.zhuge.common.tools.utils.AccountsUtil;

/**
 * APP设置页面
 */

@Route(path = "/mine/settings", name = "设置")
public class SettingsActivity extends BaseMVPActivity<SettingsPresenter> implements SettingsView {
    public SharedPreferences updatePrefs;


    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // updatePrefs stays null until this runs, so nothing may read it before onCreate.
        updatePrefs = getSharedPreferences("update_info", Context.MODE_APPEND);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public String getTitleString() {
        return "APP设置";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public SettingsPresenter getPresenter() {
        return new SettingsPresenter();
    }


    @OnClick({
        R.id.app_update, R.id.app_about, R.id.text_login_out, R.id.tv_account_setting, R.id.user_agreement,
            R.id.privacy_policy, R.id.privacy_duankougoumai, R.id.permission_manage, R.id.notification_manage, R.id.cancel_account
    })
    public void handlerClick(View view) {
        // Branches on the clicked view's id; an id bound to this method but matched by no branch
        // would do nothing.
        int id = view.getId();
        if (id == R.id.app_update) {
            checkUpdate();
        } else if (id == R.id.app_about) {
            ARouter.getInstance().build("/mine/about")
                    .navigation();
        } else if (id == R.id.text_login_out) {
            HashMap<String, String> map = new HashMap<>();
            map.put("name", "退出登录");
            // The logout tap is reported before the request is sent, so it is counted even when
            // the request later fails.
            StatisticsUtils.reportTextJumpBtnClick("app_setting_page", "", "logout_button", "", "退出登录", "");
            logout();
        } else if (id == R.id.tv_account_setting) { //账号设置
            StatisticsUtils.reportBtnClick("cloud_shop","跳转按钮", "account_setting_button", "图片按钮", "“账号设置", "账号设置页面 account_setting");
            ARouter.getInstance().build("/mine/account_setting")
                .navigation();
        } else if (R.id.user_agreement == id) {
            // The three agreement rows open fixed pages in the web view with the share control
            // hidden and no header URL, each under its own title.
            ARouter.getInstance().build("/app/webview")
                .withBoolean("isNeedHeaderUrl", false)
                .withBoolean("isHideShara", true)
                .withString("url", "https://terms.vendor.example/legal-agreement/terms/b_platform_service_agreement/20241206134748637/20241206134748637.html")
                .withString("title", "青禾经纪软件服务协议")
                .navigation();
        } else if (R.id.privacy_policy == id) {
            ARouter.getInstance().build("/app/webview")
                .withBoolean("isNeedHeaderUrl", false)
                .withBoolean("isHideShara", true)
                .withString("url", "https://terms.vendor.example/legal-agreement/terms/privacy_policy_full/20241206134528666/20241206134528666.html")
                .withString("title", "青禾经纪服务隐私权政策")
                .navigation();
        } else if (R.id.privacy_duankougoumai == id) {
            ARouter.getInstance().build("/app/webview")
                .withBoolean("isNeedHeaderUrl", false)
                .withBoolean("isHideShara", true)
                .withString("url", "https://terms.vendor.example/legal-agreement/terms/b_end_product_protocol/20241206135222941/20241206135222941.html")
                .withString("title", "青禾经纪产品协议")
                .navigation();
        } else if (id == R.id.permission_manage) { //权限管理
            ARouter.getInstance().build("/mine/permission_settings")
                .navigation();

        } else if (id == R.id.notification_manage) { //消息管理
            ARouter.getInstance().build("/mine/notification_setting")
                .navigation();

        } else if (id == R.id.cancel_account) { //用户注销
            // The account-cancel tap is reported as a $AppClick event whose uid and bUserId both
            // carry the current user id, before the Flutter page opens.
            Map<String, Object> cancelClickParams = new HashMap<>();
            cancelClickParams.put("application_name", "青禾经纪Android");
            cancelClickParams.put("screen_name", "settings_page");
            cancelClickParams.put("title", "用户注销");
            cancelClickParams.put("uid", UserSystemTool.getUserId());
            cancelClickParams.put("pageaction", "account_cancel_button");
            cancelClickParams.put("storyid", "999");
            cancelClickParams.put("bUserId", UserSystemTool.getUserId());

            StatisticsUtils.statisticsSensorsData(App.getApp().getApplicationContext(), "$AppClick", cancelClickParams);

            // Opens the Flutter page with an empty argument map, so the page gets no user data
            // from here.
            FlutterBoostRouteOptions accountCancelOptions = new FlutterBoostRouteOptions.Builder()
                .pageName("/accountCancelPage")
                .arguments(new HashMap<String, Object>())
                .build();
            FlutterBoost.instance().open(accountCancelOptions);
        }

    }


    /**
     * Checks for missing user info before showing progress, so that failure shows only a toast and
     * leaves no progress indicator up. The broker id is read from the current user's broker info
     * and sent as broker_id.
     */
    public final void logout() {
        UserInfoDataBean currentUserInfo = UserSystemTool.getCurrentUserInfo();
        if (currentUserInfo == null) {
            showToast("解析用户信息失败");
            return;
        }
        showProgress("正在退出");

        Map<String, String> map = new HashMap<>();
        map.put("broker_id", currentUserInfo.getBroker_info().getId());
        mPresenter.logout(map);
    }

    @Override
    public void onLogoutResult(BaseEntity baseEntity) {
        if (baseEntity == null) {
            App.getApp().getToastUtils().showToast("退出失败");
        } else if (baseEntity.getCode() == 200 && baseEntity.getError() == 0) {
            // The account is cleared and login opened before the jump-to-auth flag is reset to
            // false.
            navigateToLogin();
            UserSystemTool.setsIsJumpToAuthByUserAction(false);
        } else {
            App.getApp().getToastUtils().showToast(baseEntity.getMessage());
        }
    }

    /**
     * Calls AccountsUtil.logout with this activity, and routes to phone login after that call
     * returns.
     */
    public final void navigateToLogin() {
        AccountsUtil.logout(this);
        ARouter.getInstance().build("/common/phone_login")
                .navigation();
    }

    /**
     * Only delegates to the presenter.
     */
    public final void checkUpdate() {
        mPresenter.checkUpdate();
    }
}
