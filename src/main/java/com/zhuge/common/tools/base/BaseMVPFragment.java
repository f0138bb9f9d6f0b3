/*
 * Adds a presenter to BaseFragment: it is created in onCreate, created again on view-state restore
 * if still null, and destroyed and cleared in onDestroy. No setView call is made here.
 */
package com.zhuge.common.tools.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

public abstract class BaseMVPFragment<P extends AbstractBasePresenter> extends BaseFragment {

    public P mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = getPresenter();
    }

    public abstract P getPresenter();

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Calls getPresenter again when the earlier call returned null.
        if (mPresenter == null) {
            mPresenter = getPresenter();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
    }
}
