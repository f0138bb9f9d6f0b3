/*
 * Lighter base activity, not tied to BaseView, with router injection, optional EventBus
 * registration, and one reusable progress dialog plus a single permission tip dialog. onDestroy
 * unregisters from EventBus and releases both dialogs.
 */
package com.zhuge.common.tools.base;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.zhuge.common.SystemCustomDiaLog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import router.Router;

public abstract class BaseJetpackActivity extends FragmentActivity {
    private SystemCustomDiaLog dialog;
    public ProgressDialog mProgressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when the registering subclass has no @Subscribe method; such a subclass
        // stays unregistered.
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException ignored) {
        }
        // Injection runs after super.onCreate, so router-injected fields are not yet set while the
        // framework restores fragments.
        Router.getInstance().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        hidePermissionContentTip();
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * Behaves like BaseActivity.showProgress: a no-op while finishing, and otherwise one reused
     * dialog whose message and cancelable flag are updated on each call.
     */
    public void showProgress(String loadingMsg, boolean cancelable) {
        if (isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        mProgressDialog.setMessage(loadingMsg);
        mProgressDialog.setCancelable(cancelable);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    /**
     * While finishing this returns early and leaves the dialog for onDestroy to dismiss.
     */
    public void hideProgress() {
        if (isFinishing()) {
            return;
        }
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @SuppressLint("NewApi")
    public void showPermissionContentTip(String tipContent) {
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
        dialog = new SystemCustomDiaLog(this, tipContent);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        dialog.getWindow().setAttributes(params);
        dialog.show();
    }

    public void hidePermissionContentTip() {
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

}
