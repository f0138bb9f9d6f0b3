/*
 * Base presenter that holds its view and collects Rx subscriptions in a lazily created
 * CompositeDisposable. onDestroy disposes all of them and drops the container, so a later
 * addSubscription starts a fresh one.
 */
package com.zhuge.common.tools.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter 的基类
 */

public abstract class AbstractBasePresenter<V extends BaseView> {
    public V mView;

    public void setView(V mView) {
        this.mView = mView;
    }

    private CompositeDisposable disposables;

    public void addSubscription(Disposable subscription) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(subscription);
    }

    public void onDestroy() {
        if (disposables != null) {
            disposables.dispose();
        }
        disposables = null;
    }
}
