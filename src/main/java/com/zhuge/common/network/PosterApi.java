/*
 * Wraps poster and image-upload requests as RxJava Observables behind one lazily created instance.
 * Each method asks RetrofitProvider's default instance for DefautService or PosterService. Most
 * results pass through RxSchedulers.resultTransformer. delMyPoster instead sets its io and
 * main-thread schedulers directly and returns the raw Result. The two classify calls add the
 * current city from UserSystemTool at call time.
 */
package com.zhuge.common.network;

import mainthread.MainThreadScheduler;

import schedulers.IoSchedulers;

import app.network.RetrofitProvider;

import rx.RxSchedulers;

import com.zhuge.common.entity.PosterClassifyEntity;
import com.zhuge.common.entity.PosterPicEntity;
import com.zhuge.common.entity.PosterTextEntity;
import com.zhuge.common.entity.UploadImageEntity;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.network.services.PosterService;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.bean.Result;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.Observable;

public class PosterApi {
    private static volatile PosterApi mInstance = null;

    /**
     * Double-checked locking: the lock is taken only while mInstance is still null, and the second
     * check stops two racing threads from each creating one.
     */
    public static PosterApi getInstance() {
        if (mInstance == null) {
            synchronized (PosterApi.class) {
                if (mInstance == null) {
                    mInstance = new PosterApi();
                }
            }
        }
        return mInstance;
    }

    private PosterApi() {

    }


    public Observable<UploadImageEntity.DataBean> uploadFile(File file, String type) {
        // The whole file is wrapped as the request body; a missing or unreadable file is only
        // reported when the request is actually sent.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //创建MultipartBody.Part  file为服务器定义的key值
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Map<String, String> params = new HashMap<>();
        // Every upload carries add_mark set to "2", alongside the part named "file" that carries
        // the file's own name; callers cannot change either.
        params.put("add_mark", "2");
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .uploadFile(body, params).compose(RxSchedulers.resultTransformer());
    }

    /**
     * Skips resultTransformer, so subscribers get the unwrapped Result and must check its status
     * themselves.
     */
    public Observable<Result> delMyPoster(Map<String, String> params) {
        return RetrofitProvider.getDefaultInstance().createService(PosterService.class)
                .delMyPoster(params).subscribeOn(IoSchedulers.io()).unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    //图片文件夹
    public Observable<PosterClassifyEntity> getPicClassify() {
        // The city is read when this method is called, not when the Observable is subscribed.
        return RetrofitProvider.getDefaultInstance().createService(PosterService.class)
                .getPicClassify(UserSystemTool.getCityEn()).compose(RxSchedulers.resultTransformer());
    }

    //文字文件夹
    public Observable<PosterClassifyEntity> getTextClassify() {
        return RetrofitProvider.getDefaultInstance().createService(PosterService.class)
                .getTextClassify(UserSystemTool.getCityEn()).compose(RxSchedulers.resultTransformer());
    }

    /**
     * Callers build the params map; it is passed to PosterService unchanged.
     */
    public Observable<Object> addPosterPic(Map<String, Object> params) {
        return RetrofitProvider.getDefaultInstance().createService(PosterService.class)
                .addPosterPic(params).compose(RxSchedulers.resultTransformer());
    }

    //海报列表
    public Observable<PosterPicEntity> getPosterPicList(Map<String, Object> params) {
        // The same resultTransformer path as addPosterPic, typed to PosterPicEntity.
        return RetrofitProvider.getDefaultInstance().createService(PosterService.class)
                .getPosterPicList(params).compose(RxSchedulers.resultTransformer());
    }


    //海报列表
    public Observable<PosterTextEntity> getPosterTextList(Map<String, Object> params) {
        // Mirrors getPosterPicList but hits the text-list endpoint and yields PosterTextEntity.
        return RetrofitProvider.getDefaultInstance().createService(PosterService.class)
                .getPosterTextList(params).compose(RxSchedulers.resultTransformer());
    }

}
