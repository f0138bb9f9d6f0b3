/*
 * Sends verification-code and login requests for a phone number and turns each reply into calls on
 * the attached view. Each request shows progress and registers its subscription through
 * addSubscription. On a reply it first checks isFinish, so a closed screen gets no further calls.
 * A text-code or login reply counts as success only when code is 200 and error is 0. A successful
 * login also stores the returned user data and device info before telling the view. The two
 * verification methods show a toast for the first empty field and return false.
 */
package com.zhuge.common.commonality.activity.login;

import android.text.TextUtils;

import observer.ApiObserver;

import io.reactivex.disposables.Disposable;

import com.google.gson.JsonObject;
import com.zhuge.common.entity.BrokerInfoEntity;
import com.zhuge.common.entity.VerificationEntity;
import com.zhuge.common.network.LoginApi;
import com.zhuge.common.tools.TestUserSystemInfo;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.commonuitools.R;
import com.zhuge.net.exception.ApiException;
import com.zhuge.net.exception.ServerException;

import java.util.HashMap;

public class LoginPresenter extends AbstractBasePresenter<LoginContract.View> implements LoginContract.Presenter {
    /**
     * Only emptiness is checked here; a null or empty phone shows a toast and returns false.
     */
    public boolean verification(String phonenum) {
        if (TextUtils.isEmpty(phonenum)) {

            mView.showToast("手机号不能为空");
            return false;
        }
        return true;
    }

    public boolean verification(String phonenum, String code) {
        // Reuses the phone check first, so with both fields empty only the phone toast appears.
        if (!verification(phonenum)) {
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            mView.showToast("验证码不能为空");
            return false;
        }

        return true;
    }

    @Override
    public void getVerificationRequest(String phonenum) {
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phonenum);
        mView.showProgress("正在获取验证码", false);
        LoginApi.getInstance().getGetDynamicPassword(params).subscribe(new ApiObserver<VerificationEntity>() {

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            public void onNext(VerificationEntity baseEntity) {
                // Returns before hideProgress, so a finished view gets no calls at all.
                if (mView.isFinish()) {
                    return;
                }
                mView.hideProgress();
                String info = "";
                if (baseEntity != null) {
                    // Both checks must pass; for example code 200 with error 1 falls to the else
                    // branch and shows the server's detail or message.
                    if (baseEntity.getCode() == 200 && baseEntity.getError() == 0) {//发送成功
                        mView.requestFocus();
                        info = "发送成功";
                    } else {
                        // Uses data.getDetail() when data is present, otherwise the top-level
                        // message.
                        info = baseEntity.getData() != null ? baseEntity.getData().getDetail() : baseEntity.getMessage();
                    }
                } else {
                    info = "发送验证码失败";
                }
                // A null entity is reported with code -1000, distinct from the 0 that onError
                // passes.
                mView.updateTips(info, (baseEntity != null) ? baseEntity.getCode() : -1000);
            }

            @Override
            public void onError(ApiException ex) {
                if (mView.isFinish()) {
                    return;
                }
                mView.hideProgress();
                mView.updateTips("发送验证码失败", 0);
            }


        });
    }

    @Override
    public void getVoiceVerificationRequest(String phonenum) {
        mView.showProgress("正在获取语音验证码", false);
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phonenum);
        // The reply body is never read: any onNext counts as success and reports code 200.
        LoginApi.getInstance().getGetVoiceCode(params).subscribe(new ApiObserver<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            public void onNext(JsonObject jsonObject) {
                if (mView.isFinish()) {
                    return;
                }
                mView.hideProgress();
                mView.updateTips("发送成功", 200);
            }


            @Override
            public void onError(ApiException ex) {
                if (mView.isFinish()) {
                    return;
                }
                mView.hideProgress();
                // Falls back to a fixed message when isEmptyValue judges the exception's text
                // empty.
                if (LogicOlderUtil.isEmptyValue(ex.getErrorMessage())) {
                    mView.updateTips("发送语音验证码失败", 0);
                } else {
                    mView.updateTips(ex.getErrorMessage(), 0);
                }

            }
        });
    }

    @Override
    public void loginRequest(String phonenum, String yanzhengma) {
        // Progress is shown only to a live view, but the request is sent either way.
        if (!mView.isFinish()) {
            mView.showProgress("正在登录", false);
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("username", phonenum);
        params.put("verify", yanzhengma);
        // is_push and verifyType are sent as the fixed value "1" on every login.
        params.put("is_push", "1");
        params.put("verifyType", "1");
        LoginApi.getInstance().doLogin(params).subscribe(new ApiObserver<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            public void onNext(JsonObject loginJson) {
                String jsonData = loginJson.toString();
                // The JSON is parsed before the isFinish check and outside the try block below.
                BrokerInfoEntity loginEntity = BrokerInfoEntity.parseJson(jsonData);
                try {
                    // The try covers the view calls and user-state updates; any exception there
                    // shows the same parse-failure toast as a null entity.
                    if (mView.isFinish()) {
                        return;
                    }
                    mView.hideProgress();
                    if (loginEntity == null) {
                        mView.showToast("解析失败");
                    } else if (loginEntity.getCode() == 200 && loginEntity.getError() == 0) {
                        // The user info and status are stored before setDevicesRequest and
                        // loginSuccess, so both run with the new user already set.
                        TestUserSystemInfo.getInstance().userInfo = jsonData;
                        TestUserSystemInfo.getInstance().initData();
                        UserSystemTool.setCurrentUserInfo(loginEntity.getData());
                        LogicOlderUtil.getInstance().setDevicesRequest();
                        mView.loginSuccess();
                    } else {
                        // A reply that parsed but failed the 200/0 check shows the server's
                        // message as is.
                        mView.showToast(loginEntity.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.showToast("解析失败");
                }
            }

            @Override
            public void onError(ApiException ex) {
                if (mView.isFinish()) {
                    return;
                }
                mView.hideProgress();
                // Only a ServerException carries a server message to show; every other failure
                // falls back to the generic server_exception string.
                if (ex.getThrowable() instanceof ServerException) {
                    ServerException serverException = (ServerException) ex.getThrowable();
                    String message = serverException.getServerMessage();
                    mView.showToast(message);
                } else {
                    mView.showToast(R.string.server_exception);
                }
            }
        });
    }
}
