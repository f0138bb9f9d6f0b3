/*
 * Gates features on the current user's status from UserSystemTool. Each method returns true when
 * the caller may go on, and false after showing a toast, routing to an attention page or opening a
 * pay-prompt dialog. authorize checks only that a status exists and the account is not disabled.
 * authorizeAll adds status, VIP and ID-card checks in a fixed order and stops at the first
 * failure. Each VIP gate's dialog has a positive button that routes to /app/renew with an empty
 * bundle and refresh set to true.
 */
package com.zhuge.common.tools.utils;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.zhuge.common.app.App;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.ui.dialog.CommonDialog;
import com.zhuge.common.ui.dialog.NewCommonDialog;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserStatus;
import com.zhuge.commonuitools.R;

import router.Router;

/**
 * 授权管理
 */

public class AuthorizeManager {

    /**
     * Static and mutable, so setting it affects every later authorizeAll call until it is reset.
     * It bypasses only the final ID-card check, not the status or VIP checks.
     */
    public static boolean isSkipIdCardAuth = false;//跳过身份证检测

    /**
     * A null status shows the error toast, and is_disable 2 shows the disabled toast; both return
     * false. Any other is_disable value passes.
     */
    public static boolean authorize() {
        UserStatus userStatus = UserSystemTool.getUserStatus();

        if (userStatus == null) {
            App.getApp().getToastUtils().showToast(R.string.user_status_info_error);
            return false;
        }

        if (userStatus.getIs_disable() == 2) {
            App.getApp().getToastUtils().showToast(R.string.disable_desc);
            return false;
        }

        return true;
    }

    /**
     * 完整授权检测，未通过时跳转到对应提示页
     */
    public static boolean authorizeAll(Activity activity) {
        UserStatus userStatus = UserSystemTool.getUserStatus();

        if (userStatus == null) {
            App.getApp().getToastUtils().showToast(R.string.user_status_info_error);
            return false;
        }

        if (userStatus.getIs_disable() == 2) {
            App.getApp().getToastUtils().showToast(R.string.disable_desc);
            return false;
        }

        // Each known status routes to /app/attention with its own type code. Statuses 2 and 4
        // navigate with request codes 16 and 9 so the activity can receive a result, while status
        // 3 navigates without one. Any status outside 1 to 4 fails silently, with no toast and no
        // navigation.
        int status = userStatus.getStatus();
        if (status == 2) {
            Router.getInstance().build("/app/attention")
                    .withInt("type", 521)
                    .navigation(activity, 16);
            return false;
        } else if (status == 3) {
            Router.getInstance().build("/app/attention")
                    .withInt("type", 528)
                    .navigation();
            return false;
        } else if (status == 4) {
            Router.getInstance().build("/app/attention")
                    .withInt("type", 409)
                    .navigation(activity, 9);
            return false;
        } else if (status == 1) {
            // Status 1 passes on only when vip_status is nonzero. Zero opens type 548 with request
            // code 17.
            if (userStatus.getVip_status() == 0) {
                Router.getInstance().build("/app/attention")
                        .withInt("type", 548)
                        .navigation(activity, 17);
                return false;
            }
        } else {
            return false;
        }

        //判断身份证
        if (!"1".equals(userStatus.getId_card_status()) && !isSkipIdCardAuth) {
            Router.getInstance().build("/app/idcard_tips").navigation();
            return false;
        }

        return true;
    }

    /**
     * 弹出提示 需要开通套餐
     */
    public static boolean isSuperVip(Activity activity) {
        String descriptions = "";
        // Role type "3" picks the text naming the new-house port package; any other outcome uses
        // the standard-edition text.
        if (UserSystemTool.getUserStatus() != null && UserSystemTool.getUserStatus().getRole_type().equals("3")) {
            descriptions = "本商品在【新房端口】套餐生效期间才可以兑换哦～";
        } else {
            descriptions = "本商品在【标准版】套餐生效期间才可以兑换哦～";
        }
        int status = UserSystemTool.getUserStatus().getVip_status(); //旧套餐
        int new_vip_status = UserSystemTool.getUserStatus().getNew_vip_status();//新套餐

        // Blocks only when both the old and the new package statuses are zero or negative. If
        // either one is positive, the check passes; for example, vip_status 0 with new_vip_status
        // 1 returns true.
        if (new_vip_status <= 0 && status <= 0) {
            new NewCommonDialog(activity, R.style.MyDialog)
                    .setTitle("主公大人")
                    .setContent(descriptions)
                    .setPositiveButton("去付费")
                    .setPositiveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Router.getInstance().build("/app/renew")
                                    .withBundle("bundle", new Bundle())
                                    .withBoolean("refresh", true)
                                    .navigation();
                        }
                    })
                    .setNegativeButton("取消")
                    .show();
            return false;
        }
        return true;
    }

    public static boolean isSyVip(Activity activity) {
        int status = UserSystemTool.getUserStatus().getVip_status(); //旧套餐
        int sypay_type = UserSystemTool.getUserStatus().getSy_pay_type();

        // Passes when vip_status is positive or sy_pay_type is exactly 1. For example, vip_status
        // 0 with sy_pay_type 2 shows the dialog and returns false.
        if (status <= 0 && sypay_type != 1) {
            new CommonDialog(activity, R.style.MyDialog)
                    .setTitle("主公大人")
                    .setContent("该功能为付费功能")
                    .setPositiveButton("去付费")
                    .setPositiveListener(v -> {
                            Router.getInstance().build("/app/renew")
                                    .withBundle("bundle", new Bundle())
                                    .withBoolean("refresh", true)
                                    .navigation();
                    })
                    .setNegativeButton("取消")
                    .show();
            // False is returned right after show(), whichever button the user later taps.
            return false;
        }
        return true;
    }

    /**
     * 弹出提示 需要开通付费用户
     */
    public static boolean isVip(Activity activity) {
        // Checks only the old package vip_status; new_vip_status is ignored here, unlike in
        // isSuperVip.
        int status = UserSystemTool.getUserStatus().getVip_status(); //旧套餐

        if (status <= 0) {
            new CommonDialog(activity, R.style.MyDialog)
                    .setTitle("主公大人")
                    .setContent("该功能为付费功能")
                    .setPositiveButton("去付费")
                    .setPositiveListener(view -> {
                            Router.getInstance().build("/app/renew")
                                    .withBundle("bundle", new Bundle())
                                    .withBoolean("refresh", true)
                                    .navigation();
                    })
                    .setNegativeButton("取消")
                    .show();
            return false;
        }
        return true;
    }

    /**
     * 弹出提示 需要开通付费用户
     */
    public static boolean isVip1(Activity activity) {
        // The same vip_status gate as isVip, but the dialog hides its title and each button
        // reports its click to statistics.
        int status = UserSystemTool.getUserStatus().getVip_status(); //旧套餐

        if (status > 0) {
            return true;
        }

        String content = "此模版仅限付费经纪人购买 是否升级为付费经纪人？";

        new CommonDialog(activity, R.style.MyDialog)
                .setContent(content)
                .setTitleVisible(false)
                .setPositiveButton("去付费")
                .setPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Records the upgrade click before routing to the renewal page.
                        StatisticsUtils.reportBtnClick("business_stencil", "跳转按钮","business_card_upgrade",
                                "文字按钮","升级","buy_package");
                            Router.getInstance().build("/app/renew")
                                    .withBundle("bundle", new Bundle())
                                    .withBoolean("refresh", true)
                                    .navigation();


                    }
                })
                .setNegativeButton("暂不使用")
                .setNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The negative button only reports the decline click and does no
                        // navigation.
                        StatisticsUtils.reportBtnClick("business_stencil", "执行按钮","donnot_want_buy",
                                "文字按钮","暂不使用","");
                    }
                })
                .show();

        return false;
    }
}
