/*
 * Handles the sign-in response for the "0" call type. On success it replies to the page with the
 * original JSON, shows the streak dialog built from getCombo, and sets
 * MissionJumpRouter.sFromMission. Errors only show the server's message.
 */
package com.galtavo.agent.commonality.fragment;

import androidx.annotation.NonNull;

import com.zhuge.common.entity.SignResultNewEntity;
import com.zhuge.common.tools.MissionJumpRouter;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.ui.widegt.DialogSignDays;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;

import io.reactivex.disposables.Disposable;

import observer.ApiObserver;

public class SignResultSubscriber extends ApiObserver<SignResultNewEntity>{
    public final JsCallAppRunnable runnable;
    public SignResultSubscriber(JsCallAppRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(ApiException ex) {
        ToastUtils.show(ex.getErrorMessage());
    }

    @Override
    public void onNext(@NonNull SignResultNewEntity data) {
        // The reply is sent immediately rather than queued in pendingJsCall, because this branch
        // opens no other screen.
        runnable.fragment.callJsFunction(runnable.jsonStr);
        new DialogSignDays(runnable.fragment.getActivity(),
                R.style.MyDialog,
                data.getCombo(),
                (dialog, isOpenRemind) -> {//开启提醒
                }).show();
        MissionJumpRouter.sFromMission = true;

    }
}
