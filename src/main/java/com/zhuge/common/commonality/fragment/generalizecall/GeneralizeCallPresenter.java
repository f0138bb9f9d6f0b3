/*
 * Runs the three server requests behind the incoming-call screen: loading the call history,
 * binding a virtual number for a call back, and reporting that a call ended. Every subscription is
 * handed to addSubscription in onSubscribe, and results go back through the
 * GeneralizeCallContract.View held in mView. The two Retrofit chains deliver their results on the
 * main thread through observeOn. The call history result, including a failure, goes to
 * getExtensionCallComplete. The virtual number goes to getClientVirtualPhoneComplete, and a
 * successful end-of-call report asks the view to reload.
 */
package com.zhuge.common.commonality.fragment.generalizecall;

import mainthread.MainThreadScheduler;

import schedulers.IoSchedulers;

import observer.ApiObserver;

import io.reactivex.disposables.Disposable;

import app.network.RetrofitProvider;

import com.google.gson.JsonObject;
import com.zhuge.common.commonality.api.CUserCenterApi;
import com.zhuge.common.entity.ExtensionCallEntity;
import com.zhuge.common.entity.VirtualYouXinEntity;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.commonuitools.R;
import com.zhuge.net.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

public class GeneralizeCallPresenter extends AbstractBasePresenter {
    private GeneralizeCallContract.View mView;

    public GeneralizeCallPresenter(GeneralizeCallContract.View mView){
        this.mView = mView;
    }



    /**
     * 推广来电
     * @param params
     */
    public void getExtensionCall(Map<String, String> params, final boolean isRefresh){
        // The isRefresh flag is passed back unchanged, so the view knows whether to clear its rows
        // before adding new ones.
        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getExtensionCall(params)
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiObserver<ExtensionCallEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        mView.showToast(R.string.server_exception);
                        // Errors still reach getExtensionCallComplete, with a null result, so the
                        // view stops its refresh spinner and updates its empty state.
                        mView.getExtensionCallComplete(null,isRefresh);
                    }

                    @Override
                    public void onNext(ExtensionCallEntity callEntity) {
                        mView.getExtensionCallComplete(callEntity,isRefresh);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * 绑定虚拟号，获取客户拨打号码
     * @param param
     */
    public void getClientPhone(HashMap<String, String> param) {
        // The progress indicator is hidden on both success and error. The virtual number is read
        // from the response's data object and passed straight to the view.
        mView.showProgress("请稍后...");
        CUserCenterApi.getInstance().youXinUnicomAxBBind(param).subscribe(new ApiObserver<VirtualYouXinEntity>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.show(e.getDisplayMessage());
                mView.hideProgress();
            }

            @Override
            public void onNext(VirtualYouXinEntity baseJsonObjectEntity) {
                mView.hideProgress();
                mView.getClientVirtualPhoneComplete(baseJsonObjectEntity.getData().getVirtualPhone());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    /**
     * 跳转拨打电话经纪人状态修改
     */
    public void getBrokerTelState(Map<String, String> map) {
        // On success the view reloads the call list. On error the progress indicator is hidden and
        // nothing else happens.
        mView.showProgress("请稍后...");
        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getBrokerTelState(map)
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiObserver<JsonObject>() {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        mView.hideProgress();
                        mView.refreshView();
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.hideProgress();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

}
