/*
 * Contract for screen-side operations: progress dialogs, toasts, finishing state, closing the view
 * and getting its Context; BasicActivity implements it.
 */
package com.zhuge.common.tools.base;

import android.content.Context;

import androidx.annotation.StringRes;

/**
 * desc:   基础view 接口
 */
public interface BaseView<T> {

    boolean isFinish();

    void showProgress(String msg);

    void showProgress(String msg, boolean cancel);

    void hideProgress();

    void showToast(String msg);

    void showToast(@StringRes int msgId);

    void finishView();

    Context getContext();
}
