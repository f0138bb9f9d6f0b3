/*
 * Handles the upload response for one ID card side. It registers its subscription with the
 * activity, stores the returned card URL in the front or back path field chosen by the callback's
 * index, marks that side done and asks the activity to submit.
 */
package com.galtavo.agent.commonality.activity;

import observer.ApiObserver;

import io.reactivex.disposables.Disposable;

import com.zhuge.common.entity.UploadImageEntity;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.net.exception.ApiException;

class UploadObserver extends ApiObserver<UploadImageEntity.DataBean> {

    private final UploadCallback callback;

    @Override
    public void onSubscribe(Disposable d) {
        IdCardAuthPicActivity.addUploadDisposable(callback.activity, d);
    }

    UploadObserver(UploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(UploadImageEntity.DataBean dataBean) {
        // A finishing activity gets no updates, so no result is set once the screen is closing.
        if (callback.activity.isFinishing()) {
            return;
        }
        callback.activity.hideProgress();
        if (callback.index == 0) {
            callback.activity.pic1Path = dataBean.getCard_url();
        } else {
            callback.activity.pic2Path = dataBean.getCard_url();
        }
        // Both flags are set before submitResult, which acts once the other side has set its own
        // flags as well.
        callback.activity.uploadSucceeded[callback.index] = true;
        callback.activity.uploadCompleted[callback.index] = true;
        callback.activity.submitResult();
    }

    @Override
    public void onError(ApiException e) {
        // Leaves both flags as uploadImage cleared them, so this side is sent again on the next
        // upload tap.
        ToastUtils.getInstance().showToast("上传失败");
        callback.activity.hideProgress();
    }
}
