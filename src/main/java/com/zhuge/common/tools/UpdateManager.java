/*
 * Asks the server at most once a day whether a newer app build exists, and opens the "/app/update"
 * route when one does. checkUpdate compares the stored "updateFlag" time with today and returns
 * early on the same day, unless fromType is 1. Otherwise it posts the version code, platform and
 * app name through DefautService. The reply is handled on the main thread, where updateType is
 * mapped to the route's type extra. Only updateType 1 writes today's time back, so the other
 * outcomes are checked again on the next call.
 */
package com.zhuge.common.tools;

import mainthread.MainThreadScheduler;

import schedulers.IoSchedulers;

import router.Router;

import androidx.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import app.network.RetrofitProvider;
import observer.ApiObserver;

import com.zhuge.common.app.App;
import com.zhuge.common.bean.UpdateEntity;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.time.TimeUtils;
import com.zhuge.common.tools.utils.SPUtils;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.net.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

public class UpdateManager {

    /**
     * volatile makes sure a thread that sees the instance outside the lock also sees it fully
     * constructed.
     */
    private static volatile UpdateManager sInstance;

    public static UpdateManager getInstance() {
        if (sInstance == null) {
            synchronized (UpdateManager.class) {
                if (sInstance == null) {
                    sInstance = new UpdateManager();
                }
            }
        }
        return sInstance;
    }

    private UpdateManager() {
    }

    /**
     * @param fromType 为 1 时不受当天已检查标记的限制，并提示检查结果
     */
    public void checkUpdate(final int fromType) {
        // The default of 2000-01-01 means a first run is never the same day, so the first call
        // always reaches the server.
        String tempTime = (String) SPUtils.get("updateFlag", "2000-01-01 00:00:00");
        if (TimeUtils.isSameDay(tempTime) && 1 != fromType) {
            return;
        }
        Map<String, String> body = new HashMap<>();

        // The server decides on the numeric version code, not the version name.
        body.put("appVersion", String.valueOf(App.getApp().getVersionCode()));

        body.put("appPlatform", "android");
        body.put("appName", "esfymd");
        DefautService service = RetrofitProvider.getDefaultInstance().createService(DefautService.class);
        // observeOn moves onNext and onError to the main thread, where the toasts and navigation
        // below must run.
        service.getCheckUpdate(body)
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiObserver<UpdateEntity>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull UpdateEntity datas) {
                        try {

                            UpdateEntity.DataBean checkUpdate = datas.getData();
                            if (null == checkUpdate) {
                                return;
                            }
                            int updateType = checkUpdate.getUpdateType();
                            String type = null;
                            // Mapping from updateType: 0 means no update, with a toast only when
                            // fromType is 1. Type 1 stores today and routes with type "2". Type 2
                            // routes with type "1" and stores nothing. Any other value leaves type
                            // null. For example, updateType 2 with fromType 0 navigates with type
                            // "1", and a later call the same day checks again.
                            switch (updateType) {
                                case 0:
                                    if (1 == fromType) {
                                        ToastUtils.getInstance().showToast("已是最新版本");
                                    }

                                    return;
                                case 1:
                                    SPUtils.put("updateFlag", TimeUtils.getNowTimeString());
                                    type = "2";
                                    break;
                                case 2:
                                    type = "1";
                                    break;
                            }
                            // A fromType 1 request uses a fixed description and type "2" whatever
                            // updateType the server sent.
                            if (1 == fromType) {
                                Router.getInstance().build("/app/update").withString("url", checkUpdate.getDownloadUrl()).withString("describe","主公大人,有新版本!").withString("version",checkUpdate.getLatestVersion()).withString("type", "2").navigation();
                            } else {
                                Router.getInstance().build("/app/update").withString("url", checkUpdate.getDownloadUrl()).withString("describe", checkUpdate.getDescription()).withString("version",checkUpdate.getLatestVersion()).withString("type", type).navigation();
                            }

                        } catch (Throwable ignored) {

                        }
                    }

                    // Shows the API error text; no flag is written, so the next call retries the
                    // request.
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.show(e.getErrorMessage());
                    }
                });

    }

}
