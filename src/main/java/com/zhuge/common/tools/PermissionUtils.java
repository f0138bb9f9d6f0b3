/*
 * Requests Android runtime permissions through AndPermission and wraps the request in two dialogs:
 * a tip at the top of the screen explaining why a permission is needed, and a dialog that sends
 * the user to system settings after a denial. Whether a permission was ever asked for is kept in
 * SharedPreferences under its name. If every permission in a request is recorded and some are
 * still not granted, the request goes straight to the settings dialog without asking the system
 * again. The static dialog field holds the current tip, and each result path cancels and clears it
 * before reporting through PermissionResultListener.
 */
package com.zhuge.common.tools;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;

import com.zhuge.common.SystemCustomDiaLog;
import com.zhuge.common.tools.utils.PermissionManagerUtils;
import com.zhuge.common.tools.utils.SharedPreferenceUtil;
import com.zhuge.common.ui.dialog.CommonDialog;
import com.zhuge.commonuitools.R;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.Arrays;
import java.util.List;

public class PermissionUtils {
    /**
     * Holds only the tip dialog from guideTipToSettings; it is shared by all calls, so a new
     * request or any result replaces or dismisses the previous tip.
     */
    private static SystemCustomDiaLog dialog;

    /**
     * Records each permission as requested in SharedPreferences. Returns true only when every
     * permission was already recorded. For ["A","B"] with only A already recorded, it returns false
     * and B is recorded on this call.
     */
    private static boolean alreadyRequest(Activity context, String[] permissions) {
        // Starts false for an empty array, so an empty request counts as not yet made.
        boolean all = permissions.length > 0;
        for (String permission : permissions) {
            if (!SharedPreferenceUtil.getBoolean(permission, false)) {
                all = false;
                // The permission is recorded here, before the system request runs, so a request
                // that is interrupted still counts as made next time.
                SharedPreferenceUtil.putBoolean(permission, true);
            }
        }
        return all;
    }

    public static void requestPermissions(final Activity context, final String[] permissions, final PermissionResultListener listener) {

        boolean alreadyRequest = alreadyRequest(context, permissions);
        if (alreadyRequest) {
            // Every permission was asked for before; if any is still missing, the system request
            // is skipped and the settings dialog gets the full list.
            boolean granted = hasPermissions(context, permissions);
            if (!granted) {
                guideUserToSettings(context, Arrays.asList(permissions), listener);
                return;
            }
        }


        // Past the check above, this is true only when some permission was not recorded before, so
        // the tip shows only on a first request.
        if (!alreadyRequest || !hasPermissions(context, permissions)) {
            guideTipToSettings(context, Arrays.asList(permissions));
        }
        // When everything was recorded and is already granted, the request still runs and reports
        // the grant through onGranted.
        AndPermission.with(context).runtime().permission(permissions).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                // Dismisses the tip shown before the request now that the system has answered.
                if (dialog != null) {
                    dialog.cancel();
                    dialog = null;
                }
                if (listener == null) {
                    return;
                }
                listener.onGranted(data);
            }
        }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                if (dialog != null) {
                    dialog.cancel();
                    dialog = null;
                }
                // A listener that returns true from onDenied handles the denial itself and
                // suppresses the settings dialog; with no listener the dialog always appears.
                if (listener != null && listener.onDenied(data)) {
                    return;
                }
                guideUserToSettings(context, data, listener);

            }
        }).start();
    }

    private PermissionUtils() {
    }

    private static void guideTipToSettings(final Activity context, final List<String> data) {
        // Posted to the UI thread because dialogs must be shown there and the caller's thread is
        // not known.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Cancels any tip still showing, so at most one tip is on screen.
                if (dialog != null) {
                    dialog.cancel();
                    dialog = null;
                }
                String tip = "";
                //此处应该根据传入的需要的权限集合data，匹配对应的提示
                if (data.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    tip = "用于定位您当前所在城市";
                } else if (data.contains(Manifest.permission.CAMERA)) {
                    tip = "您可以在录入房源、发布职位、拍摄与合成微拍、上传头像、与客户聊天等功能时，上传图片、视频或和音频内容或现场拍摄照片、视频并上传";
                } else if (data.contains(Manifest.permission.RECORD_AUDIO)) {
                    tip = "您可以在与客户聊天时给客户发送语音，在拍摄房源视频、微拍视频时可以录制自己的讲解";
                } else if (data.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    tip = "您可以在录入房源、发布职位、拍摄与合成微拍、上传头像、与客户聊天等功能时，上传图片、视频或和音频内容";
                } else if (data.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    tip = "您可以在访问存储权限时保存图片或视频等文件到您手机本地";
                }
                if (tip.length() > 0) {
                    dialog = new SystemCustomDiaLog(context, tip);

                    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                    // Places the tip at the top center of the window.
                    params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    dialog.getWindow().setAttributes(params);
                    dialog.show();
                }
                Log.e("TAG", "弹窗");
            }
        });

    }

    /**
     * 弹出对话框引导用户到设置页
     */
    private static void guideUserToSettings(final Activity context, final List<String> data, final PermissionResultListener listener) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A new dialog is created on each call and is not stored in the static field, so
                // the button handlers below cancel only the tip dialog.
                new CommonDialog(context, R.style.MyDialog)
                        .setOnTouchOutside(true)//点击外部消失
                        .setTitle("权限获取失败，请去设置中获取!")//设置标题
                        .setPositiveButton("去设置")//设置按钮1
                        .setNegativeListener(view -> {
                            if (dialog != null) {
                                dialog.cancel();
                                dialog = null;
                            }
                            if (listener != null) {
                                listener.cancle();
                            }

                        })
                        .setPositiveListener(view -> {
                            if (dialog != null) {
                                dialog.cancel();
                                dialog = null;
                            }
                            if (listener != null) {
                                // gosetting runs before leaving for settings, whichever settings
                                // page is chosen next.
                                listener.gosetting();
                            }
                            // With no permissions or several, the general permission manager
                            // opens; only a single permission can choose a specific page, so a
                            // denied list of just ACCESS_COARSE_LOCATION opens the system location
                            // source settings.
                            if (data == null || data.isEmpty()) {
                                PermissionManagerUtils.gotoPermissionManager(context);
                                return;
                            }
                            if (data.size() > 1) {
                                PermissionManagerUtils.gotoPermissionManager(context);
                                return;
                            }
                            String permission = data.get(0);
                            switch (permission) {
                                case Manifest.permission.ACCESS_FINE_LOCATION:
                                case Manifest.permission.ACCESS_COARSE_LOCATION:
                                    context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                    break;
                                default:
                                    PermissionManagerUtils.gotoPermissionManager(context);
                                    break;
                            }
                        }).show();
            }
        });
    }

    public static boolean hasPermissions(Activity context, String[] permissions) {
        // Delegates to AndPermission; true only when every listed permission is currently granted.
        return AndPermission.hasPermissions(context, permissions);
    }
}
