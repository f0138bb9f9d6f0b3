/*
 * Handles the response of the activity lookup that JsCallAppRunnable starts for the "7" call type.
 * A non-null result is copied into an ExerciseEntity.ActivityBean and opened in a new
 * "/app/webview" route from the fragment's activity, with request code 1. Errors only show the
 * server's message.
 */
package com.galtavo.agent.commonality.fragment;

import com.zhuge.common.entity.ExerciseEntity;
import com.zhuge.common.entity.TaskActivity;
import com.zhuge.common.tools.MissionJumpRouter;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.net.exception.ApiException;

import io.reactivex.disposables.Disposable;

import router.Router;

import observer.ApiObserver;

public class ActivityInfoSubscriber extends ApiObserver<TaskActivity.DataBean> {
    public final JsCallAppRunnable runnable;
    public ActivityInfoSubscriber(JsCallAppRunnable runnable) {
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
    public void onNext(TaskActivity.DataBean data) {
        // With a null payload no screen opens, but the code after this block still queues the call
        // and sets the mission flag.
        if (data != null) {
            ExerciseEntity.ActivityBean activity = new ExerciseEntity.ActivityBean();
            activity.setId(data.getId());
            activity.setActivity_name(data.getName());
            activity.setApp_url(data.getLink());
            activity.setActivity_pic(data.getImg_url());
            activity.setActivity_content("");
            activity.setShare_title(data.getShare_title());
            activity.setShare_text(data.getShare_text());
            activity.setShare_url(data.getShare_url());
            activity.setShare_image(data.getShare_image());
            // Both the plain "url" extra and the serialized bean carry the link, so the target
            // screen can load the page and also reach the share fields.
            Router.getInstance().build("/app/webview").withString("url", data.getLink())
                    .withBoolean("isHideClose", true)
                    .withBoolean("useWebTitle", true)
                    .withSerializable("data", activity)
                    .withBoolean("isRewardShare",true)
                    .navigation(runnable.fragment.getActivity(), 1);
        }
        // This is queued after navigation. When the opened page closes and the fragment resumes,
        // onResume sends this same JSON to the page through callJsFunction and then clears it.
        runnable.fragment.pendingJsCall = runnable.jsonStr;
        MissionJumpRouter.sFromMission = true;
    }
}
