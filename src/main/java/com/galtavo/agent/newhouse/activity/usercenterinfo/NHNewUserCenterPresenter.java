/*
 * Sends the user-center screen's network requests and hands the results back through the
 * contract's view. loadUserProfileInfo shows a progress indicator, fetches the user data, hides
 * the indicator on success and on error, and passes the data to getLockUserInfo. tel sends two
 * requests with the same parameters; only the second drives the screen, and its reply decides
 * whether the number opens an attention page or is dialled at once. The isRequesting flag, which
 * only tel sets and clears, stops tel calls from overlapping. callStatus reports a call status and
 * shows only errors; its subscription, unlike the others, is not passed to addSubscription.
 */
package com.galtavo.agent.newhouse.activity.usercenterinfo;

import router.Router;

import android.content.ActivityNotFoundException;
import android.text.TextUtils;

import app.user.UserCenterRepository;

import observer.ApiObserver;

import io.reactivex.disposables.Disposable;

import com.google.gson.JsonObject;
import com.zhuge.common.commonality.api.CUserCenterApi;
import com.zhuge.common.entity.NewUserCenterEntity;
import com.zhuge.common.entity.VirtualYouXinEntity;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.common.tools.utils.PhoneCallUtil;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;

import java.util.HashMap;
import java.util.Map;

public class NHNewUserCenterPresenter extends AbstractBasePresenter<NHNewUserCenterContract.View> {

    /**
     * Set by tel before it sends and cleared only in the youXinUnicomAxBBind callbacks; while it
     * is true, further tel calls return at once.
     */
    public boolean isRequesting;

    /**
     * Sends the logged-in broker's id, name and role with the customer's details; status goes as
     * text, so 2 becomes "2", and requireUserType is always "0".
     */
    public void callStatus(int status, String customerID, String username, String NUserPhone) {
        Map<String, String> params = new HashMap<>();
        params.put("broker_id", UserSystemTool.getUserId());
        params.put("broker_username", UserSystemTool.getUserName());
        params.put("user_id", customerID);
        params.put("username", username);
        params.put("cUserPhone", NUserPhone);
        params.put("requireUserType", "0");
        params.put("status", "" + status);
        params.put("pageEntrance", "客源列表");
        params.put("role_type", UserSystemTool.getUserStatus().getRole_type());
        // The reply body is ignored and the disposable is not stored, so only a failure reaches
        // the user, as a toast.
        CUserCenterApi.getInstance().callStatus(params).subscribe(new ApiObserver<JsonObject>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.show(e.getDisplayMessage());
            }

            @Override
            public void onNext(JsonObject jsonObject) {
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    /**
     * isWx is sent as text, so 1 becomes "1"; the other arguments go in unchanged under their
     * keys.
     */
    public void loadUserProfileInfo(String brokerId, String wechatId, String city, String roleType, String originFrom, int isWx) {
        // The progress indicator is shown before the request and hidden in both onError and
        // onNext, so each result closes it.
        mView.showProgress("用户信息加载中...");
        Map<String, String> map = new HashMap<>();
        map.put("broker_id", brokerId);
        map.put("role_type", roleType);
        map.put("wechat_id", wechatId);
        map.put("city", city);
        map.put("origin_from", originFrom);
        map.put("is_wx", String.valueOf(isWx));
        UserCenterRepository.getInstance().fetchLockUser(map)
                .subscribe(new ApiObserver<NewUserCenterEntity.DataBean>() {
                    @Override
                    public void onError(ApiException e) {
                        mView.hideProgress();
                        ToastUtils.show(e.getDisplayMessage());
                    }

                    @Override
                    public void onNext(NewUserCenterEntity.DataBean bean) {
                        mView.hideProgress();
                        mView.getLockUserInfo(bean);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable lets the base presenter track this request.
                        addSubscription(d);
                    }
                });
    }

    public void tel(final String brokerId, String customId, final long countdownTime) {
        // A call that arrives while a number is being fetched is dropped without any toast.
        if (isRequesting) {
            return;
        }
        ToastUtils.show("手机号获取中...");
        // The flag is set before either request goes out, and both requests below share this
        // params map.
        isRequesting = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("city", UserSystemTool.getCityEn());
        params.put("broker_username", UserSystemTool.getUserName());
        params.put("called_username", customId);
        params.put("caller_username", brokerId);
        params.put("broker_id", UserSystemTool.getUserId());
        params.put("role_type", UserSystemTool.getUserStatus().getRole_type());
        params.put("spread", "1");
        // This request's reply and errors are ignored; only its disposable is kept.
        CUserCenterApi.getInstance().tel(params)
                .subscribe(new ApiObserver<VirtualYouXinEntity.DataBean>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onNext(VirtualYouXinEntity.DataBean tel) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });


        // Only this request's callbacks clear isRequesting, so tel stays blocked until it replies
        // or fails.
        CUserCenterApi.getInstance()
                .youXinUnicomAxBBind(params)
                .subscribe(new ApiObserver<VirtualYouXinEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        isRequesting = false;
                        ToastUtils.show("服务器忙，请稍后重试");
                    }

                    @Override
                    public void onNext(VirtualYouXinEntity virtualNumberEntity) {
                        // Cleared first, so every branch below, including the early returns, lets
                        // tel run again.
                        isRequesting = false;
                        if (virtualNumberEntity == null) {
                            ToastUtils.show("服务器忙，请稍后重试");
                            return;
                        }
                        final String virtualPhone = virtualNumberEntity.getData().getVirtualPhone();
                        // The literal text "null" counts as no number, the same as an empty
                        // string.
                        if (TextUtils.isEmpty(virtualPhone) || "null".equals(virtualPhone)) {
                            ToastUtils.show("手机号获取失败");
                            return;
                        }
                        // The view gets the number before the page opens or the dial starts.
                        mView.setVirtualPhone(virtualPhone);
                        // When isVirtualPhone is "1", the attention route opens with the number as
                        // title and the countdown as text, so 60 becomes "60", and with request
                        // code 81 so the result returns to the activity.
                        if ("1".equals(virtualNumberEntity.getData().getIsVirtualPhone())) {
                            Router.getInstance().build("/app/attention")
                                    .withInt("type", 565)
                                    .withString("title", virtualPhone)
                                    .withString("desc", String.valueOf(countdownTime))
                                    .navigation(mView.getActivity(), 81);
                        } else {
                            // Other values dial the number directly; a device with no app to place
                            // the call gets a toast instead of a crash.
                            try {
                                if (!TextUtils.isEmpty(virtualPhone)) {
                                    PhoneCallUtil.callPhoneCompetence(mView.getActivity(), virtualPhone);
                                } else {
                                    ToastUtils.show("获取联系方式失败");
                                }
                            } catch (ActivityNotFoundException ex) {
                                ToastUtils.show(R.string.no_found_tel);
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }
}
