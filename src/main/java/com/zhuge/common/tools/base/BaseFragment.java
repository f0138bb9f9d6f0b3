/*
 * Base fragment implementing BaseView, mostly by delegating to the host activity. Progress calls
 * go to the host only when it is a live BaseActivity, and toasts go through the app-wide
 * ToastUtils. RxJava disposables are collected from onCreate and disposed in onDestroy. It records
 * the visibility hint and logs its own finalization.
 */
package com.zhuge.common.tools.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.zhuge.common.app.App;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * @describe fragment的基类
 */
public class BaseFragment extends Fragment implements BaseView {
    public final String TAG = this.getClass().getSimpleName();

    private CompositeDisposable compositeDisposable;
    /**
     * Assigned in onAttach through a cast, so a host that is not a BaseActivity causes a
     * ClassCastException.
     */
    public BaseActivity context;

    /**
     * Disposables added before onCreate are dropped, because the container does not exist yet.
     */
    public void addDisposable(Disposable d) {
        if (compositeDisposable != null) {
            compositeDisposable.add(d);
        }
    }

    /**
     * Updated only through setUserVisibleHint, so it stays false until the hint is first set.
     */
    private boolean isVisibleToUser;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        getUserVisibleHint();
    }

    public void initView() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = (BaseActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compositeDisposable = new CompositeDisposable();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }


    @Override
    public void showProgress(String loadingMsg) {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).showProgress(loadingMsg);
            }
        }
    }

    @Override
    public void showProgress(String loadingMsg, boolean cancelable) {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).showProgress(loadingMsg, cancelable);
            }
        }
    }


    @Override
    public void hideProgress() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).hideProgress();
            }
        }
    }


    @Override
    public void showToast(String msg) {
        // Skips empty messages and detached or finishing hosts, and shows the toast through the
        // app-wide ToastUtils rather than the host's instance.
        if (!TextUtils.isEmpty(msg) && getActivity() != null && !getActivity().isFinishing()) {
            App.getApp().getToastUtils().showToast(msg);
        }
    }

    @Override
    public void showToast(@StringRes int resId) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        App.getApp().getToastUtils().showToast(resId);
    }

    /**
     * Intentionally empty, so a fragment cannot finish its host through this call.
     */
    @Override
    public void finishView() {

    }

    @Override
    public boolean isFinish() {
        // Counts a detached fragment as finished.
        return getActivity() == null || getActivity().isFinishing();
    }

    /**
     * 拿到fragment当前是否可视,不要以此作为生命周期区分
     */
    public boolean isVisibleToUser() {
        return isVisibleToUser;
    }


    @Override
    public void finalize() throws Throwable {
        super.finalize();
        Log.e("eee", this + "------不存在内存泄漏-------");
    }
}
