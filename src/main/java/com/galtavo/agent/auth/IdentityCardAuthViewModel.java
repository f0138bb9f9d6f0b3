/*
 * Creates five MutableLiveData holders and passes the same instances to an AuthRepository built in
 * the constructor. Each action method forwards its argument straight to that repository, and the
 * view model itself never writes a value into any holder. The getters hand out those same holders,
 * so whatever the repository posts is what callers observe. The holders must therefore exist
 * before the repository is constructed.
 */
package com.galtavo.agent.auth;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zhuge.common.bean.IdentityAuthInfoBean;
import com.zhuge.common.entity.DistinguishIDBean;
import com.zhuge.common.entity.SubmitAuthInfoBean;
import com.zhuge.common.entity.UploadImageEntity;

import data.AuthRepository;

import java.io.File;
import java.util.Map;

/**
 * Ties the repository's lifetime to this view model, which is created with the application rather
 * than an activity.
 */
public class IdentityCardAuthViewModel extends AndroidViewModel {

    public AuthRepository repository;

    public MutableLiveData<IdentityAuthStatus> authStatus = new MutableLiveData<>();

    public MutableLiveData<IdentityAuthInfoBean> authInfo = new MutableLiveData<>();

    public MutableLiveData<UploadImageEntity.DataBean> uploadImage = new MutableLiveData<>();

    public MutableLiveData<SubmitAuthInfoBean> submitAuthInfo = new MutableLiveData<>();

    /**
     * Left unassigned at declaration and created in the constructor instead.
     */
    public MutableLiveData<DistinguishIDBean> distinguishId;

    public IdentityCardAuthViewModel(@NonNull Application application) {
        super(application);
        // Must be non-null before the next line, because the repository receives this reference
        // and would otherwise keep null.
        distinguishId = new MutableLiveData<>();
        // The repository gets these exact holder objects, so values it sets show up in the getters
        // below.
        repository = new AuthRepository(authStatus, authInfo, uploadImage, submitAuthInfo, distinguishId);
    }

    public void loadAuthInfo() {
        repository.loadAuthInfo();
    }

    public void distinguishIdCard(String path) {
        repository.distinguishIdCard(path);
    }

    public void uploadImageFile(File file) {
        repository.uploadImageFile(file);
    }

    public void submitAuthForm(Map<String, String> map) {
        repository.submitAuthForm(map);
    }

    public void startAuth() {
        repository.startAuth();
    }

    /**
     * Returns the mutable holder itself rather than a read-only LiveData, so a caller can both
     * observe it and post to it.
     */
    public MutableLiveData<IdentityAuthStatus> getAuthStatus() {
        return authStatus;
    }

    public MutableLiveData<IdentityAuthInfoBean> getAuthInfo() {
        return authInfo;
    }

    public MutableLiveData<DistinguishIDBean> getDistinguishId() {
        return distinguishId;
    }

    public MutableLiveData<UploadImageEntity.DataBean> getUploadImage() {
        return uploadImage;
    }

    public MutableLiveData<SubmitAuthInfoBean> getSubmitAuthInfo() {
        return submitAuthInfo;
    }
}
