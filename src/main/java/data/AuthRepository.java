package data;

import androidx.lifecycle.MutableLiveData;

import com.galtavo.agent.auth.IdentityAuthStatus;
import com.google.gson.JsonObject;
import com.zhuge.common.bean.IdentityAuthInfoBean;
import com.zhuge.common.entity.DistinguishIDBean;
import com.zhuge.common.entity.SubmitAuthInfoBean;
import com.zhuge.common.entity.UploadImageEntity;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserStatus;
import com.zhuge.net.exception.ApiException;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.house.BrokerDataRepository;
import app.network.RetrofitProvider;
import io.reactivex.disposables.Disposable;
import observer.ApiObserver;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.RxSchedulers;

/**
 * The identity card check's requests: each answer is posted to the LiveData the view model handed
 * in (null when the request failed, which the screen reports).
 */
public class AuthRepository {
    private final MutableLiveData<IdentityAuthStatus> authStatus;
    private final MutableLiveData<IdentityAuthInfoBean> authInfo;
    private final MutableLiveData<UploadImageEntity.DataBean> uploadImage;
    private final MutableLiveData<SubmitAuthInfoBean> submitAuthInfo;
    private final MutableLiveData<DistinguishIDBean> distinguishId;

    public AuthRepository(MutableLiveData<IdentityAuthStatus> authStatus, MutableLiveData<IdentityAuthInfoBean> authInfo,
                          MutableLiveData<UploadImageEntity.DataBean> uploadImage, MutableLiveData<SubmitAuthInfoBean> submitAuthInfo,
                          MutableLiveData<DistinguishIDBean> distinguishId) {
        this.authStatus = authStatus;
        this.authInfo = authInfo;
        this.uploadImage = uploadImage;
        this.submitAuthInfo = submitAuthInfo;
        this.distinguishId = distinguishId;
    }

    /**
     * The agent's check state from the cached user status: "1" 待审核, "2" 认证通过, "3" 认证失败,
     * anything else (or none) not yet submitted.
     */
    public void startAuth() {
        UserStatus userStatus = UserSystemTool.getUserStatus();
        String status = userStatus == null || userStatus.getAuth_status() == null ? null : userStatus.getAuth_status().getStatus();
        if ("1".equals(status)) {
            authStatus.setValue(IdentityAuthStatus.AUTH_ING);
        } else if ("2".equals(status)) {
            authStatus.setValue(IdentityAuthStatus.AUTH_PASS);
        } else if ("3".equals(status)) {
            authStatus.setValue(IdentityAuthStatus.AUTH_FAIL);
        } else {
            authStatus.setValue(IdentityAuthStatus.NOT_SUBMIT);
        }
    }

    public void loadAuthInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("broker_id", UserSystemTool.getUserId());
        params.put("username", UserSystemTool.getUserName());
        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getAuthInfo(params)
                .compose(RxSchedulers.ioMain())
                .subscribe(new ApiObserver<IdentityAuthInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(IdentityAuthInfoBean bean) {
                        authInfo.setValue(bean);
                    }

                    @Override
                    public void onError(ApiException e) {
                        authInfo.setValue(null);
                    }
                });
    }

    /** Reads name and number from the uploaded front photo at url. */
    public void distinguishIdCard(String url) {
        JsonObject body = new JsonObject();
        body.addProperty("url", url);
        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .distinguishID(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
                .compose(RxSchedulers.schedulers())
                .subscribe(new ApiObserver<DistinguishIDBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(DistinguishIDBean bean) {
                        distinguishId.setValue(bean);
                    }

                    @Override
                    public void onError(ApiException e) {
                        distinguishId.setValue(null);
                    }
                });
    }

    public void uploadImageFile(File file) {
        BrokerDataRepository.getInstance().uploadImageNew(file)
                .subscribe(new ApiObserver<UploadImageEntity.DataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UploadImageEntity.DataBean dataBean) {
                        uploadImage.setValue(dataBean);
                    }

                    @Override
                    public void onError(ApiException e) {
                        uploadImage.setValue(null);
                    }
                });
    }

    public void submitAuthForm(Map<String, String> map) {
        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .submitAuthInfo(map)
                .compose(RxSchedulers.ioMain())
                .subscribe(new ApiObserver<SubmitAuthInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SubmitAuthInfoBean bean) {
                        submitAuthInfo.setValue(bean);
                    }

                    @Override
                    public void onError(ApiException e) {
                        submitAuthInfo.setValue(null);
                    }
                });
    }
}
