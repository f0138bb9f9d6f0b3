/*
 * Gives activities shared lifecycle wiring: onCreate injects routing into the activity and
 * registers it with the default EventBus, and onDestroy unregisters it and dismisses any progress
 * dialog. One ProgressDialog is reused by showProgress and dropped by hideProgress. isShowing is
 * true only between onResume and onPause. onApphandle reads it so that app event type 297 raises
 * its re-login dialog only in a resumed activity, while types 258, 4097 and 291 finish every
 * instance that receives the event.
 */
package com.zhuge.common.tools.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zhuge.common.app.App;
import com.zhuge.common.network.interceptor.UserInterceptor;
import com.zhuge.common.tools.utils.AccountsUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import router.Router;

/**
 * desc:  AppCompatActivity 的基类
 */
public class BaseMvvmActivity extends AppCompatActivity {
    public ProgressDialog progressDialog;
    public boolean isShowing;

    public void showProgress(String msg, boolean cancel) {
        // A finishing activity gets no dialog, so a late call from asynchronous work does nothing.
        if (isFinishing()) return;
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(cancel);
        // Message and cancelable flag are updated even if the dialog is already up; show is
        // skipped so repeated calls reuse the one window.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgress() {
        if (isFinishing()) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            // Nulling it makes the next showProgress build a fresh dialog.
            progressDialog = null;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApphandle(AppEvent appEvent) {
        switch (appEvent.getType()) {
            case 258:
            case 4097:
                finish();
                break;
            case 297:
                // Paused activities receive this event too and skip it, so the alert appears only
                // in a resumed activity.
                if (!isShowing) return;
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("您当前登录已过期,请退出并重新登录");
                builder.setPositiveButton("确定", (dialog, which) -> {
                    UserInterceptor.isShownAlert = false;
                    AccountsUtil.logout(BaseMvvmActivity.this);
                    Router.getInstance().build("/common/phone_login")
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                            .navigation(BaseMvvmActivity.this);
                    finish();
                });
                AlertDialog alertDialog = builder.create();
                // Neither outside taps nor back dismiss it, so pressing the button, which logs out
                // and opens the login screen, is the only way out.
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.setCancelable(false);
                alertDialog.show();
                break;
            case 291:
                App.getApp().getToastUtils().showToast("用户账户在其他设备登录，请重新登陆!");
                finish();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isShowing = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isShowing = true;
    }
}
