package com.zhuge.common.tools.base;

import ce.a_2;
import ce.b_2;

/**
 * Presenter 的基类
 */

public abstract class AbstractBasePresenter<V extends BaseView> {
    public V mView;

    public void setView(V mView) {
        this.mView = mView;
    }

    private a_2 disposables;

    /**
     * The container is created on first use. After onDestroy the field is null, so a later call
     * starts a new one.
     */
    public void addSubscription(b_2 subscription) {
        if (disposables == null) {
            disposables = new a_2();
        }
        disposables.a(subscription);
    }

    public void onDestroy() {
        if (disposables != null) {
            disposables.dispose();
        }
        disposables = null;
    }
}
