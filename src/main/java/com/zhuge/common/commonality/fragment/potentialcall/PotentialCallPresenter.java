/*
 * Fetches customer-call data for a screen and reports it through PotentialCallContract.View.
 * getCustomerCall forwards the caller's map to DefautService.getCustomerCall, moves delivery to
 * the main thread and registers the subscription with the base presenter. The view comes only from
 * the constructor, and each callback first checks isFinish, so a screen that reports itself
 * finished receives neither results nor errors.
 */
package com.zhuge.common.commonality.fragment.potentialcall;

import mainthread.MainThreadScheduler;

import schedulers.IoSchedulers;

import app.network.RetrofitProvider;

import observer.ApiObserver;

import io.reactivex.disposables.Disposable;

import com.zhuge.common.entity.ExtensionCallEntity;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.commonuitools.R;
import com.zhuge.net.exception.ApiException;

import java.util.Map;

/**
 * 潜客联打
 */
class PotentialCallPresenter extends AbstractBasePresenter {

    private PotentialCallContract.View mView;

    public PotentialCallPresenter(PotentialCallContract.View mView) {
        this.mView = mView;
    }

    /**
     * The map is sent unchanged as the request parameters. On failure the view shows the
     * server_exception toast before getError runs, so getError is called with the message already
     * on screen.
     */
    public void getCustomerCall(Map<String,String> map) {
        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getCustomerCall(map)
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiObserver<ExtensionCallEntity>() {
                    @Override
                    public void onError(ApiException ex) {
                        if (!mView.isFinish()) {
                            mView.showToast(R.string.server_exception);
                            mView.getError();
                        }
                    }

                    @Override
                    public void onNext(ExtensionCallEntity ectity) {
                        if (!mView.isFinish()) {
                            mView.getCustomComplete(ectity);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }
}
