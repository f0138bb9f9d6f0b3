/*
 * Keeps the app's foreground state in step with a server, using the activity lifecycle events from
 * the platform. Each resume records the activity as the stack top through a weak reference,
 * reports device status "1", and sends any pending call-status record saved in preferences. A
 * counter of started activities is kept, and status "2" is sent only when that counter falls to
 * zero. Both requests are fire-and-forget: their callbacks ignore failures.
 */
package com.zhuge.common.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import app.network.RetrofitProvider;

import observer.ApiObserver;

import mainthread.MainThreadScheduler;

import io.reactivex.disposables.Disposable;

import com.google.gson.JsonObject;
import com.zhuge.common.commonality.api.CUserCenterApi;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.constants.Constants;
import com.zhuge.common.tools.utils.GsonUtil;
import com.zhuge.common.tools.utils.SPUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.bean.Result;
import com.zhuge.net.exception.ApiException;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import schedulers.IoSchedulers;

public class ALifecycleCallback implements Application.ActivityLifecycleCallbacks {

    /**
     * Held weakly so a finished activity can still be garbage-collected; it stays null until the
     * first resume.
     */
    private WeakReference<Activity> stackTopActivity;

    // Number of activities currently started; offline is reported only when it drops to zero.
    private int startedActivityCount;

    public void setStackTopActivity(Activity stackTopActivity) {
        this.stackTopActivity = new WeakReference<>(stackTopActivity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Paired with the decrement in onActivityStopped. Moving between two activities starts the
        // new one before the old one stops, so the count does not reach zero during the switch.
        startedActivityCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Runs on every resume, not only when the app returns from the background, so a status "1"
        // request goes out each time an activity comes to the front.
        setStackTopActivity(activity);
        updateDeviceStatus("1");
        calluserRecord();
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Resetting to zero keeps the counter from going negative if a stop arrives without a
        // matching start. Example: A starts (1), B starts (2), A stops (1, nothing sent), B stops
        // (0, "2" sent).
        if (--startedActivityCount <= 0) {
            startedActivityCount = 0;
            updateDeviceStatus("2");
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }



    public void calluserRecord(){
        // With no stored flag the request is allowed; only an explicit false stops it.
        boolean requestEnabled = (boolean) SPUtils.get(Constants.KEY_IS_REQUEST, true);
        if (!requestEnabled){//如果禁用了
            return;
        }
        // Appending "" turns the stored Object into a String. The status falls back to "2" when no
        // status was saved.
        String params = SPUtils.get(Constants.KEY_PARAMS_CALL,"")+"";
        String callStatus = SPUtils.get(Constants.KEY_PARAMS_CALL_STATUS,"2")+"";
        if (TextUtils.isEmpty(params)){
            return;
        }
        // The saved JSON is parsed into a string map; if parsing gives null, nothing is sent.
        Map<String, String> map = GsonUtil.GsonToMaps(params);
        if (map == null)return;
        // Adds the stored status to the map, or replaces a "status" entry that the saved JSON
        // already had.
        map.put("status",callStatus);
        CUserCenterApi.getInstance().callStatus(map)
                .subscribe(new ApiObserver<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject returnResult) {
                        // Both keys are cleared only on success. After an error they stay in
                        // place, so the next resume sends the same record again.
                        SPUtils.put(Constants.KEY_PARAMS_CALL,"");
                        SPUtils.put(Constants.KEY_PARAMS_CALL_STATUS,"");
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * 获取当前栈顶Activity
     * @return
     */
    public Activity getStackTopActivity() {
        return stackTopActivity.get();
    }

    // 网络请求，更新用户的在线(在前台)离线(在后台)状态
    // @param isOnline 是否是在线状态 1在线, 2离线
    private void updateDeviceStatus(String isOnline) {
        // No request is made while no user id is available.
        if (UserSystemTool.getUserId() == null) {
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        String userId = UserSystemTool.getUserId();
        param.put("broker_id", userId);
        param.put("device_status", isOnline);
        // The request runs on the IO scheduler and delivers on the main thread. The result and any
        // error are both ignored.
        RetrofitProvider
                .getDefaultInstance()
                .createService(DefautService.class)
                .updateDeviceStatus(param)
                .subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiObserver<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result result) {

                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }
}
