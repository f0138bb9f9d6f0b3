/*
 * Base activity that runs a fixed setup order in onCreate: router injection, the onBeforeView and
 * onBeforeInitView hooks, layout inflation from getLayoutId(), registration with ActivityManager,
 * a white status bar, ButterKnife binding, optional title-bar lookup, EventBus registration, and
 * finally onAfterInitView. It implements BaseView with one reusable ProgressDialog and the
 * app-wide ToastUtils. RxJava disposables collected through addDisposable are disposed in
 * onDestroy, which also undoes each registration made in onCreate. App-wide AppEvent posts can
 * finish the activity or open a re-login prompt. getResources applies a default Configuration on
 * every call, so system font scaling does not change the layouts.
 */
package com.zhuge.common.tools.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.zhuge.common.SystemCustomDiaLog;
import com.zhuge.common.app.App;
import com.zhuge.common.commonality.activity.splash.SplashActivity;
import com.zhuge.common.network.interceptor.UserInterceptor;
import com.zhuge.common.tools.utils.AccountsUtil;
import com.zhuge.common.tools.utils.ActivityManager;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.commonuitools.R;

import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import router.Router;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import statusbar.StatusBarUtils;

/**
 * @describe ACtivity的基类
 */
public abstract class BaseActivity extends FragmentActivity implements BaseView, CustomAdapt {

    /**
     * Holds the simple name of the runtime subclass, not "BaseActivity".
     */
    public final String TAG = this.getClass().getSimpleName();

    /**
     * Created lazily by showProgress and then reused. hideProgress and onDestroy set it back to
     * null, so the next show builds a new dialog.
     */
    public ProgressDialog progressDialog;
    /**
     * Holds at most one permission tip dialog; showPermissionContentTip cancels the current one
     * before it creates a replacement.
     */
    private SystemCustomDiaLog dialog;

    public Activity mContext;

    /**
     * Created in onCreate only after onBeforeView has run. Any Disposable passed to addDisposable
     * before that point is silently dropped by the null check.
     */
    private CompositeDisposable compositeDisposable;

    public Unbinder bind;

    /**
     * Default configuration that getResources reapplies on each call; setToDefaults puts fontScale
     * at 1.
     */
    private Configuration config;

    /**
     * Subclasses set this to false so that back presses and the title back image skip the
     * main-screen navigation in forceGoToMainActivity.
     */
    public boolean forceGoMainActivity = true;

    public ToastUtils toastUtils;

    /**
     * These title-bar views are looked up by id in initView and stay null when the layout lacks
     * those ids.
     */
    @Nullable
    public ImageView leftImg;
    @Nullable
    public TextView titleText;
    @Nullable
    public ImageView titleRightImg;
    @Nullable
    public TextView titleRightTextview;

    @Nullable
    public View titleLayout;

    /**
     * Joins the simple names of the non-null fragments with single spaces, then trims the trailing
     * space. For example, fragments A and B give "A B", and no fragments give "".
     */
    private String getFragmentNames() {
        StringBuilder fragmentBuilder = new StringBuilder();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null) {
            return "";
        }
        for (Fragment f : fragments) {
            if (f != null) {
                fragmentBuilder.append(f.getClass().getSimpleName()).append(" ");
            }
        }
        if (fragmentBuilder.length() > 0) {
            fragmentBuilder.setLength(fragmentBuilder.length() - 1);
        }
        return fragmentBuilder.toString();
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The config is set before setContentView because inflation reads getResources, and
        // getResources applies this config.
        config = new Configuration();
        config.setToDefaults();
        // Injection runs before the hooks, so router-injected fields are already filled when
        // onBeforeView runs.
        Router.getInstance().inject(this);
        // This hook runs before mContext and compositeDisposable are assigned, so work that calls
        // addDisposable must wait for onBeforeInitView or later.
        onBeforeView();
        mContext = this;
        compositeDisposable = new CompositeDisposable();
        onBeforeInitView(savedInstanceState);
        setContentView(getLayoutId());
        // The activity is registered only after its content view exists; onDestroy passes it to
        // finishActivity.
        ActivityManager.getInstance().addActivity(this);
        // isInitStatusBar returns true by default; subclasses override it to keep their own status
        // bar.
        if (isInitStatusBar()) {
            StatusBarUtils.setupStatusBar(getWindow(), androidx.appcompat.R.id.action_bar_container);
            initStatusBarColor(R.color.white);//白色的状态栏
        }
        // Binding must follow setContentView, because ButterKnife resolves views from the inflated
        // layout.
        bind = ButterKnife.bind(this);
        initView();
        // EventBus accepts the registration because this class declares the @Subscribe method
        // onApphandle, so every subclass has at least one subscriber method.
        EventBus.getDefault().register(this);
        toastUtils = App.getApp().getToastUtils();

        String titleString = getTitleString();
        // The title text is set only when the back image exists. Tapping that image first tries
        // forceGoToMainActivity and then finishes this activity.
        if (this.leftImg != null) {
            if (this.titleText != null) {
                this.titleText.setText(titleString);
            }
            this.leftImg.setOnClickListener(v -> {
                forceGoToMainActivity();
                finish();
            });
        }

        // This hook runs last, so the views, the EventBus registration and toastUtils are all
        // ready for subclasses here.
        onAfterInitView(savedInstanceState);
    }


    private void initView() {
        titleText = findViewById(R.id.title_text);
        leftImg = findViewById(R.id.title_img);
        titleRightImg = findViewById(R.id.title_right_img);
        titleRightTextview = findViewById(R.id.title_right_textview);
        titleLayout = findViewById(R.id.title_layout);
    }

    public void addDisposable(Disposable d) {
        if (compositeDisposable != null) {
            compositeDisposable.add(d);
        }
    }


    @Override
    public void onDestroy() {
        // Open dialogs are dismissed so they do not outlive the window. Disposables, ButterKnife
        // bindings, the EventBus subscription and the ActivityManager entry are then released in
        // reverse of their setup.
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        if (bind != null) {
            bind.unbind();
        }
        EventBus.getDefault().unregister(this);
        ActivityManager.getInstance().finishActivity(this);
    }


    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Records the last layout id passed in; the field is declared just below.
        this.layoutResID = layoutResID;
    }


    private int layoutResID;

    /**
     * 设置的contenView之前的操作,如透明状态栏等
     */
    public void onBeforeView() {

    }

    /**
     * Navigation happens only when all of these hold: the flag is set, App reports that the main
     * screen is not open, and a current user exists whose broker city_en and real_name are both
     * non-empty. In that case it routes to "/second_house/home" when a user status exists and
     * shows an error toast otherwise.
     */
    public void forceGoToMainActivity() {
        if (forceGoMainActivity && !App.getApp().isOpenMain()
                && UserSystemTool.getCurrentUserInfo() != null
                && !TextUtils.isEmpty(UserSystemTool.getCurrentUserInfo().getBroker_info().getCity_en())
                && !LogicOlderUtil.isEmptyValue(UserSystemTool.getCurrentUserInfo().getBroker_info().getReal_name())
        ) {
            if (UserSystemTool.getUserStatus() != null) {
                Router.getInstance().build("/second_house/home").navigation();
            } else {
                toastUtils.showToast("用户信息有误！");
            }
        }
    }


    public void onBeforeInitView(Bundle savedInstanceState) {

    }

    /**
     * before:{@link #onBeforeInitView(Bundle)}
     */
    public void onAfterInitView(Bundle savedInstanceState) {

    }

    /**
     * 所有父类的onResume()会执行到当前activity
     */

    @Override
    public void onResume() {
        super.onResume();
        // isShowing is true only between onResume and onPause; event 297 uses it so that only the
        // foreground activity shows the alert.
        isShowing = true;
    }

    /**
     * 所有父类的onPause()会执行到当前activity
     */

    @Override
    public void onPause() {
        super.onPause();
        isShowing = false;
    }

    public boolean isInitStatusBar() {
        return true;
    }

    public String getTitleString() {
        return getTitle().toString();
    }

    /**
     * The color argument is a resource id, resolved through the overridden getResources.
     */
    public void initStatusBarColor(int color) {
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(color));
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first back key-down (repeat count 0) triggers navigation. Default handling
        // still runs afterwards, so the activity finishes as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            forceGoToMainActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String role_type;
        // role_type falls back to "1" when the user status is missing or its role type is empty.
        // For requestCode 17 with RESULT_OK, any other role opens "/app/renew" with refresh=true.
        if (UserSystemTool.getUserStatus() != null &&
                !LogicOlderUtil.isEmpty(UserSystemTool.getUserStatus().getRole_type())) {
            role_type = UserSystemTool.getUserStatus().getRole_type();
        } else {
            role_type = "1";
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == 16 || requestCode == 9) {
                if ("3".equals(role_type)) {
                } else {
                }
            } else if (requestCode == 17) {
                if (!"1".equals(role_type)) {
                    Router.getInstance().build("/app/renew")
                            .withBundle("bundle", new Bundle())
                            .withBoolean("refresh", true)
                            .navigation();
                }
            }
        }
    }


    public void closeKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when no decor view has been created yet, and in that case no
        // keyboard is hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


    @Override
    public void showProgress(String loadingMsg) {
        showProgress(loadingMsg, true);
    }

    @Override
    public void showProgress(String loadingMsg, boolean cancelable) {
        // Does nothing while the activity is finishing. Repeat calls reuse the same dialog and
        // only update its message and cancelable flag, and show() is called only when the dialog
        // is not already visible.
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(loadingMsg);
        progressDialog.setCancelable(cancelable);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }


    @Override
    public void hideProgress() {
        // While finishing this returns without dismissing, leaving the dialog for onDestroy to
        // dismiss. Otherwise the dialog is dropped only when it is currently showing.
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
        // Null or empty messages are ignored, while the resource-id overload below passes every id
        // through.
        if (!TextUtils.isEmpty(msg)) {
            toastUtils.showToast(msg);
        }
    }

    @Override
    public void showToast(@StringRes int resId) {
        toastUtils.showToast(resId);
    }

    /**
     * Reads the real display size including system bars. Heights of 2000 px or more adapt by
     * width, so 1080x2340 returns true and 720x1280 returns false.
     */
    @Override
    public boolean isBaseOnWidth() {
        DisplayMetrics realDm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(realDm);
        return realDm.heightPixels >= 2000;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public void finishView() {
        finish();
    }

    public boolean isShowing;

    @Override
    public boolean isFinish() {
        return isFinishing();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Returns its argument so it can be used inline, and throws a NullPointerException with no
     * message on null.
     */
    public static <T> T checkNotNull(T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }

    public abstract int getLayoutId();


    /**
     * 重写Resources 解决手机大小字体问题
     */
    @Override
    public Resources getResources() {
        // config can still be null here, because the framework may call getResources during
        // super.onCreate before the field is assigned. If updating the configuration throws, the
        // unmodified resources are returned.
        try {
            Resources t_resources = super.getResources();
            if (config == null) {
                config = new Configuration();
                config.setToDefaults();
            }
            t_resources.updateConfiguration(config, t_resources.getDisplayMetrics());
            return t_resources;
        } catch (Exception e) {
            return super.getResources();
        }
    }

    /**
     * The tip dialog is anchored at the top of the screen, centered horizontally.
     */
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


    /**
     * Runs on the main thread. Every live BaseActivity is subscribed, so one event reaches all of
     * them: 291 shows a toast and finishes each one, and 258 and 4097 finish each one. For 297,
     * only a resumed activity that is not SplashActivity shows the prompt. The shared static
     * UserInterceptor.isShownAlert flag limits this to one open alert across activities, and only
     * the confirm button clears it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApphandle(AppEvent appEvent) {
        switch (appEvent.getType()) {
            case 291:
                App.getApp().getToastUtils().showToast("用户账户在其他设备登录，请重新登陆!");
                finish();
                break;
            case 258:
            case 4097:
                finish();
                break;
            case 297:
                if (isShowing) {
                    if (this instanceof SplashActivity) {
                        break;
                    }
                    if (UserInterceptor.isShownAlert) {
                        break;
                    }
                    UserInterceptor.isShownAlert = true;
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("提示"); //设置标题
                    builder.setMessage("您当前登录已过期,请退出并重新登录"); //设置内容
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @SuppressLint("WrongConstant")
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            UserInterceptor.isShownAlert = false;
                            // Confirming logs out, opens the phone login screen with NEW_TASK and
                            // CLEAR_TOP flags, and finishes this activity.
                            AccountsUtil.logout(BaseActivity.this);
                            Router.getInstance().build("/common/phone_login").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(BaseActivity.this);
                            finish();
                        }
                    });
                    AlertDialog alertDialog = builder.create();       //创建AlertDialog对象
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.setCancelable(false);
                    alertDialog.show();                             //显示对话框
                }

                break;

            default:
                break;
        }
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        // Writes an error-level log entry when the garbage collector finalizes the instance.
        Log.e("eee", this + "------不存在内存泄漏-------");
    }

    /*-----------------------------------开始 新手引导------------------------------------*/

    public boolean initGuide(String key, @DrawableRes int res) {
        // Same as the three-argument form, with no callback.
        return initGuide(key, res, null);
    }

    /**
     * 出来指定的新手引导
     *
     * @param key 引导页 键
     * @param res 引导页资源图片
     * @return 本次是否展示了引导
     */
    public boolean initGuide(String key, @DrawableRes int res, GuideLayerCallBack callBack) {
        // A guide shows once per key. When the key is absent from the "guide_info" preferences, a
        // full-screen image is layered over the content view and true is returned. Tapping the
        // image removes it, stores the key (only its presence is checked, not the value 0) and
        // calls the callback. The key is written only on tap, so the guide appears again if it is
        // never tapped.
        SharedPreferences sp = getSharedPreferences("guide_info", Context.MODE_PRIVATE);
        if (!sp.contains(key)) {
            FrameLayout container = this.findViewById(android.R.id.content);
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            container.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            Glide.with(this).load(res).into(imageView);
            imageView.setOnClickListener(v -> {
                container.removeView(v);
                sp.edit().putInt(key, 0).apply();
                if (callBack != null) {
                    callBack.callBack();
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Called after the guide overlay is tapped away.
     */
    public interface GuideLayerCallBack {
        void callBack();
    }
}
