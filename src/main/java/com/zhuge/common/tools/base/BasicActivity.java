/*
 * Base activity whose onCreate runs a fixed sequence of hooks around setContentView, binds
 * optional title-bar views by id, and registers the activity with ActivityManager and the default
 * EventBus; onDestroy undoes each of these. Subclasses override getLayoutId, getTitleString and
 * the hooks onBeforeView, onBeforeInitView and onAfterInitView instead of onCreate. RxJava work is
 * tracked in one CompositeDisposable that is disposed on destroy. It also implements the BaseView
 * progress and toast calls, the same app-event handling as BaseMvvmActivity, and the AutoSize
 * screen-adaptation callbacks.
 */
package com.zhuge.common.tools.base;

import router.Router;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.zhuge.common.network.interceptor.UserInterceptor;
import com.zhuge.common.tools.utils.ActivityManager;
import com.zhuge.common.tools.utils.AccountsUtil;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.commonuitools.R;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BasicActivity extends AppCompatActivity implements BaseView, CustomAdapt {
    public final String TAG = getClass().getSimpleName();
    public TextView titleText;
    public ImageView titleRightImg;
    public TextView titleRightTextview;
    public ProgressDialog progressDialog;
    public ImageView leftImg;
    /**
     * Created in onCreate after onBeforeView and disposed in onDestroy; null before that.
     */
    private CompositeDisposable compositeDisposable;
    public View titleLayout;
    public boolean isShowing;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);
        // onBeforeView runs before compositeDisposable exists, so an addDisposable call made there
        // is dropped by its null check.
        onBeforeView();
        compositeDisposable = new CompositeDisposable();
        onBeforeInitView(savedInstanceState);
        // The title views below are looked up only after the layout is set, so they come from
        // whatever layout getLayoutId returns.
        setContentView(getLayoutId());
        ActivityManager.getInstance().addActivity(this);
        EventBus.getDefault().register(this);
        titleText = findViewById(R.id.title_text);
        leftImg = findViewById(R.id.title_img);
        titleRightTextview = findViewById(R.id.title_right_textview);
        titleRightImg = findViewById(R.id.title_right_img);
        titleLayout = findViewById(R.id.title_layout);

        // Only titleText is guarded; leftImg, titleRightTextview, titleRightImg and titleLayout
        // stay null when the layout lacks their ids, so code using them must check.
        if (titleText != null) {
            titleText.setText(getTitleString());
        }
        // Runs last, so the layout and the title are already in place when subclasses set up their
        // content.
        onAfterInitView(savedInstanceState);
    }

    /**
     * 在页面加载之前调用
     */
    public void onBeforeInitView(Bundle savedInstanceState) {

    }

    /**
     * 布局加载完成后调用
     *
     * @param savedInstanceState Bundle
     */
    public void onAfterInitView(Bundle savedInstanceState) {

    }

    /**
     * 添加订阅事件
     *
     */
    public void addDisposable(Disposable disposable) {
        // Disposables added before onCreate creates the container are ignored, not disposed.
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    public String getTitleString() {
        return getResources().getString(R.string.app_name);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (compositeDisposable != null) {
            // Disposing stops every tracked subscription from delivering to the destroyed
            // activity.
            compositeDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
        ActivityManager.getInstance().finishActivity(this);
    }

    @Override
    public void showProgress(String msg) {
        showProgress(msg, true);
    }

    @Override
    public void showProgress(String msg, boolean cancel) {
        if (isFinishing()) {
            return;
        }

        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }

        progressDialog.setMessage(msg);
        progressDialog.setCancelable(cancel);

        // Calling again while the dialog is visible only changes its message and flag, so one
        // dialog is reused.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (isFinishing()) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void showToast(String msg) {
        // Null or empty text shows nothing; the resource-id overload below has no such check.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.getInstance().showToast(msg);
        }
    }

    @Override
    public void showToast(@StringRes int msgId) {
        ToastUtils.getInstance().showToast(msgId);
    }

    @Override
    public void finishView() {
        finish();
    }

    public void onBeforeView() {
    }

    /**
     * 关闭键盘
     */
    public void closeKeyboard() {
        // peekDecorView returns null before the window's decor exists, and in that case the method
        // does nothing.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public int getLayoutId() {
        return R.layout.common_activity;
    }

    @Override
    public boolean isFinish() {
        return isFinishing();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApphandle(AppEvent appEvent) {
        switch (appEvent.getType()) {
            case 258:
            case 4097:
                finish();
                break;
            case 297:
                // Only a resumed activity builds the alert; paused ones receiving the same event
                // ignore it.
                if (!isShowing) return;
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("您当前登录已过期,请退出并重新登录");
                builder.setPositiveButton("确定", (dialog, which) -> {
                    UserInterceptor.isShownAlert = false;
                    AccountsUtil.logout(this);
                    // CLEAR_TOP with NEW_TASK starts the login screen in a new or existing task
                    // and clears activities stacked above it; this activity then finishes itself.
                    Router.getInstance().build("/common/phone_login")
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                            .navigation(this);
                    finish();
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.setCancelable(false);
                alertDialog.show();
                break;
            case 291:
                ToastUtils.getInstance().showToast("用户账户在其他设备登录，请重新登陆!");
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

    /**
     * 屏幕高度不低于 2000 像素时按宽度适配
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public boolean isBaseOnWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getRealMetrics includes the system bars in the height and needs API 17, hence the
        // annotation.
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        // A 1080x2340 screen gives true and is adapted by width; a 720x1280 screen gives false and
        // AutoSize adapts it by height.
        return displayMetrics.heightPixels >= 2000;
    }

    @Override
    public float getSizeInDp() {
        // Zero lets AutoSize use the globally configured design size instead of a per-screen
        // value.
        return 0;
    }

}
