/*
 * Implements the account-settings presenter. Each method builds a parameter map, creates a
 * DefautService from the default RetrofitProvider and subscribes with an ApiObserver. Threading
 * comes either from explicit IO and main-thread schedulers or from the
 * RxSchedulers.applySchedulers() transformer. Results go back through mView as toasts or view
 * callbacks. Every Disposable is passed to the base class's addSubscription. Several callbacks
 * return early when mView.isFinish() is true, so a closed screen receives no toasts or updates
 * from them.
 */
package com.zhuge.common.commonality.activity.account_setting;

import observer.ApiObserver;
import rx.RxSchedulers;

import io.reactivex.disposables.Disposable;

import mainthread.MainThreadScheduler;
import schedulers.IoSchedulers;
import app.network.RetrofitProvider;

import com.google.gson.JsonObject;
import com.zhuge.common.bean.RewardShareEntity;
import com.zhuge.common.entity.AgentVerifyEntity;
import com.zhuge.common.entity.RejectReasonEntity;
import com.zhuge.common.entity.UploadImageEntity;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.commonuitools.R;
import com.zhuge.net.bean.Result;
import com.zhuge.net.exception.ApiException;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AccountSettingPresenter extends AbstractBasePresenter<AccountSettingContract.View> implements AccountSettingContract.Presenter {

    @Override
    public void bindPhone(final String phone) {
        // Uses the broker id from UserSystemTool.getUserId() together with the new mobile number.
        Map<String, String> params = new HashMap<>();
        params.put("broker_id", UserSystemTool.getUserId());
        params.put("mobile", phone);

        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .bindShowPhone(params)
                .subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiObserver<Result>() {
                    @Override
                    public void onNext(Result result) {
                        if (result != null) {
                            // Success requires a non-null result with code 200, and the phone
                            // passed in, not any server value, is what the view receives. A null
                            // result or any other code shows the same failure toast.
                            if (result.getCode() == 200) {
                                mView.onBindPhoneSuccess(phone);
                            } else {
                                mView.showToast("绑定失败");
                            }
                        } else {
                            mView.showToast("绑定失败");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors are toasted through ToastUtils directly rather than through the
                        // view, and there is no isFinish check here.
                        ToastUtils.show(e.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    @Override
    public void controlBrokerOfCity() {

        // The map is sent empty. An error both toasts and calls getAgentVerifyError, so the view
        // learns of the failure as well as the user.
        Map<String, Object> params = new HashMap<>();
        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .controlBrokerOfCity(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<AgentVerifyEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.show(e.getErrorMessage());
                        mView.getAgentVerifyError();
                    }

                    @Override
                    public void onNext(AgentVerifyEntity data) {
                        mView.setAgentVerifyEntity(data);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });

    }

    @Override
    public void getRejectReason() {
        Map<String, String> params = new HashMap<>();
        // The user info chain is dereferenced without null checks, so this must only run while a
        // current user with broker info exists.
        params.put("broker_id", UserSystemTool.getCurrentUserInfo().getBroker_info().getId());
        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getRejectReason(params)
                .subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiObserver<Result<RejectReasonEntity.RejectReason>>() {
                    @Override
                    public void onError(ApiException e) {
                        if (mView.isFinish()) {
                            return;
                        }
                        mView.showToast(R.string.server_exception);
                    }

                    @Override
                    public void onNext(Result<RejectReasonEntity.RejectReason> data) {
                        if (mView.isFinish()) {
                            return;
                        }
                        // A null result or a non-200 code is ignored without notice. A non-empty
                        // reason R reaches the view as the label prefix followed by R, and an
                        // empty reason is sent as "" so the view still gets a callback.
                        if (data != null && data.getCode() == 200) {
                            String rejectReason = data.getData().getReject_reason();
                            if (!LogicOlderUtil.isEmptyValue(rejectReason)) {
                                mView.getRejectReasonSuccess("原因:" + rejectReason);
                            } else {
                                mView.getRejectReasonSuccess("");
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }


    @Override
    public void loadRewardShare(String city, String brokerId, String platformType, String token, String username) {
        // All five arguments are put into the map unchanged, with no null or empty checks.
        Map<String, String> params = new HashMap<>();
        params.put("city", city);
        params.put("broker_id", brokerId);
        params.put("platformType", platformType);
        params.put("token", token);
        params.put("username", username);

        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getRewardActivityList(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<RewardShareEntity.DataBean>() {
                    // A failure sends nothing to the view and shows no toast.
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onNext(RewardShareEntity.DataBean data) {
                        mView.showRewardShare(data);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    @Override
    public void saveWeiXinAuthInfo(Map<String, String> params) {
        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .saveWeiXinAuthInfo(params)
                .subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiObserver<JsonObject>() {
                    @Override
                    public void onError(ApiException e) {
                        if (mView.isFinish()) {
                            return;
                        }
                        // Prefers the server's error message and falls back to the generic
                        // server_exception string when e is null or its message is empty.
                        if (e != null && !LogicOlderUtil.isEmptyValue(e.getErrorMessage())) {
                            mView.showToast(e.getErrorMessage());
                        } else {
                            mView.showToast(R.string.server_exception);
                        }
                    }

                    @Override
                    public void onNext(JsonObject result) {
                        if (mView.isFinish()) {
                            return;
                        }
                        // Success is read from the raw JSON "code" field equal to 200. The success
                        // toast is shown before saveWeiXinAuthInfoSuccess is called.
                        if (result != null && result.get("code").getAsInt() == 200) {
                            mView.showToast("绑定成功");
                            mView.saveWeiXinAuthInfoSuccess();
                        } else {
                            mView.showToast("获取数据失败");
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    @Override
    public void uploadHeadImage(String path) {
        File file = new File(path);
        // A missing file toasts and returns before any request is made or any progress is shown.
        if (!file.exists()) {
            mView.showToast("图片不存在");
            return;
        }
        // The file becomes a multipart part under the form field "file", named with the file's own
        // name.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file",//表单字段名
                file.getName(),//文件名
                body);//RequestBody
        HashMap<String,String> params = new HashMap<>();
        // add_mark is always sent as "2" alongside the file part.
        params.put("add_mark","2");
        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .uploadFile(part,params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<UploadImageEntity.DataBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // When the view has finished, this returns before hideProgress, so the
                        // progress dialog is left as it is.
                        if (mView.isFinish()) {
                            return;
                        }
                        mView.showToast("上传失败");
                        mView.hideProgress();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                        // Progress appears once the request is subscribed, and onError and onNext
                        // hide it.
                        mView.showProgress("上传中...",false);
                    }

                    @Override
                    public void onNext(UploadImageEntity.DataBean result) {
                        if (mView.isFinish()) {
                            return;
                        }
                        // Progress is hidden before the null check, so a null body still closes
                        // the dialog, just without the success toast or callback.
                        mView.hideProgress();
                        if (result == null) {
                            return;
                        }
                        mView.showToast("上传成功");
                        String cardUrl = result.getCard_url();
                        mView.uploadHeadImageSuccess(cardUrl);
                    }
                });
    }

    @Override
    public void loadInvitedRecord(String city, String systemType, String from, String kind, String token) {
    }
}
