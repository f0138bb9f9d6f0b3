/*
 * Receives Luban's compressed photo for one side of the ID card and posts it as a multipart
 * upload. It passes itself to UploadObserver so the response can reach the activity and the side
 * index, both fixed at construction.
 */
package com.galtavo.agent.commonality.activity;

import rx.RxSchedulers;

import com.zhuge.common.network.services.DefautService;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.OnCompressListener;

import app.network.RetrofitProvider;

class UploadCallback implements OnCompressListener {

    final IdCardAuthPicActivity activity;
    final int index;

    UploadCallback(IdCardAuthPicActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(File file) {
        //上传
        RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file goes out in the form field "file", named after the compressed file.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), photo);

        // The shared schedulers are applied before subscribing, and UploadObserver handles the
        // result.
        RetrofitProvider.getDefaultInstance().createService(DefautService.class).uploadFile(body).compose(RxSchedulers.applySchedulers()).subscribe(new UploadObserver(this));
    }

    @Override
    public void onError(Throwable e) {

    }
}
