/*
 * Loads wxvisit lists, the lock-user list and the WeChat group list for a screen, and fetches a
 * virtual number so the broker can call or text a customer. The list methods pick a DefautService
 * endpoint by type, deliver on the main thread, and pass results or errors to WechatContract.View
 * while isFinish is false. tel uses isRequesting to block re-entry and sends a first request with
 * spread "1". It then sends the same map, with spread replaced, to the bind request. The bind
 * answer decides between a notice page, a direct call and an SMS page, and the number is kept in
 * virtualPhone. callStatus and getWechatGroupList go through CUserCenterApi instead of
 * DefautService.
 */
package com.zhuge.common.commonality.fragment.wechatlist;

import mainthread.MainThreadScheduler;

import schedulers.IoSchedulers;

import router.Router;

import android.content.ActivityNotFoundException;
import android.text.TextUtils;

import app.network.RetrofitProvider;

import observer.ApiObserver;

import io.reactivex.disposables.Disposable;

import com.google.gson.JsonObject;
import com.zhuge.common.app.App;
import com.zhuge.common.commonality.api.CUserCenterApi;
import com.zhuge.common.entity.LockUserEctity;
import com.zhuge.common.entity.VirtualYouXinEntity;
import com.zhuge.common.entity.WechatGroupEntity;
import com.zhuge.common.entity.WxvisitListEntity;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.PhoneCallUtil;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.commonuitools.R;
import com.zhuge.net.exception.ApiException;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;

public class WechatPresenter extends AbstractBasePresenter {

    private WechatContract.View mView;
    /**
     * Holds the number from the latest successful bind response; the same value goes to the view
     * through setVirtualPhone.
     */
    private String virtualPhone;
    /**
     * The virType value that selects calling; any other value takes the SMS branch in tel.
     */
    private static final int vir_phone = 1;

    /**
     * Set when tel starts and cleared only in the bind request's onNext or onError, so while it is
     * true every further tel call returns at once. It is public, so the screen can read it too.
     */
    public boolean isRequesting;
    private String from;

    public WechatPresenter(WechatContract.View mView) {
        this.mView = mView;
    }

    /**
     * type 1 calls wxvisitPhoneList and any other value calls wxvisitPhoneCountList. Both branches
     * deliver to getWechatPhoneList and report errors through getUserError, so the view gets the
     * same callbacks from either endpoint.
     */
    public void getWechatCallList(int type, Map<String, String> map) {
        if (type == 1) {
            RetrofitProvider.getDefaultInstance().createService(DefautService.class).
                    wxvisitPhoneList(map)
                    .unsubscribeOn(IoSchedulers.io())
                    .observeOn(MainThreadScheduler.mainThread())
                    .subscribe(new ApiObserver<WxvisitListEntity>() {
                        @Override
                        public void onError(ApiException ex) {
                            if (!mView.isFinish()) {
                                mView.getUserError();
                            }
                        }

                        @Override
                        public void onNext(WxvisitListEntity listEctity) {
                            if (!mView.isFinish()) {
                                mView.getWechatPhoneList(listEctity);
                            }

                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            addSubscription(d);
                        }
                    });
        } else {
            RetrofitProvider.getDefaultInstance().createService(DefautService.class).
                    wxvisitPhoneCountList(map)
                    .unsubscribeOn(IoSchedulers.io())
                    .observeOn(MainThreadScheduler.mainThread())
                    .subscribe(new ApiObserver<WxvisitListEntity>() {
                        @Override
                        public void onError(ApiException ex) {
                            if (!mView.isFinish()) {
                                mView.getUserError();
                            }
                        }

                        @Override
                        public void onNext(WxvisitListEntity listEctity) {
                            if (!mView.isFinish()) {
                                mView.getWechatPhoneList(listEctity);
                            }

                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            addSubscription(d);
                        }
                    });
        }

    }

    /**
     * Same split as getWechatCallList: type 1 calls wxvisitList, any other value calls
     * wxvisitcountList. Results go to getWechatList rather than getWechatPhoneList, and errors
     * still go to getUserError.
     */
    public void getWechatList(int type, Map<String, String> map) {
        if (type == 1) {
            RetrofitProvider.getDefaultInstance().createService(DefautService.class).
                    wxvisitList(map)
                    .unsubscribeOn(IoSchedulers.io())
                    .observeOn(MainThreadScheduler.mainThread())
                    .subscribe(new ApiObserver<WxvisitListEntity>() {


                        @Override
                        public void onNext(WxvisitListEntity listEctity) {
                            if (!mView.isFinish()) {
                                mView.getWechatList(listEctity);
                            }

                        }

                        @Override
                        public void onError(ApiException ex) {
                            if (!mView.isFinish()) {
                                mView.getUserError();
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            addSubscription(d);
                        }
                    });
        } else {
            RetrofitProvider.getDefaultInstance().createService(DefautService.class).
                    wxvisitcountList(map)
                    .unsubscribeOn(IoSchedulers.io())
                    .observeOn(MainThreadScheduler.mainThread())
                    .subscribe(new ApiObserver<WxvisitListEntity>() {


                        @Override
                        public void onNext(WxvisitListEntity listEctity) {
                            if (!mView.isFinish()) {
                                mView.getWechatList(listEctity);
                            }

                        }

                        @Override
                        public void onError(ApiException ex) {
                            if (!mView.isFinish()) {
                                mView.getUserError();
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            addSubscription(d);
                        }
                    });

        }
    }

    /**
     * Only one endpoint is used here. hideProgress sits outside the isFinish check, so the
     * progress indicator is hidden on success and on error even after the view reports it is
     * finished.
     */
    public void getWechatLockList(Map<String, String> map) {
        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .wxLockUserList(map)
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiObserver<LockUserEctity>() {
                    @Override
                    public void onError(ApiException ex) {
                        if (!mView.isFinish()) {
                            mView.getLockError();
                        }
                        // Runs even when isFinish is true, unlike getLockError above.
                        mView.hideProgress();
                    }

                    @Override
                    public void onNext(LockUserEctity ectity) {
                        if (!mView.isFinish()) {
                            mView.getWechatLockList(ectity);
                        }
                        mView.hideProgress();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * @param callerUsername 中介usernme
     * @param virType        拨打类型 1：打电话、其他：短信
     * @param calledUsername 客户usernme
     */
    public void tel(String callerUsername, int virType, String calledUsername, long countdownTime) {
        // A repeated tap while a number is being fetched is dropped here, before the loading
        // toast, so at most one lookup runs at a time.
        if (isRequesting) return;

        ToastUtils.show("手机号获取中...");
        isRequesting = true;


        // The caller and called usernames are sent with the broker's city, username, id and role
        // from UserSystemTool.
        HashMap<String, String> map = new HashMap<>();
        map.put("city", UserSystemTool.getCityEn());
        map.put("broker_username", UserSystemTool.getUserName());
        map.put("called_username", calledUsername);
        map.put("caller_username", callerUsername);
        map.put("broker_id", UserSystemTool.getUserId());
        map.put("role_type", UserSystemTool.getUserStatus().getRole_type());
        map.put("spread", "1");
        // This request runs on its own; the bind request below is sent straight after subscribing
        // and does not wait for it.
        CUserCenterApi.getInstance().tel(map).subscribe(new ApiObserver<VirtualYouXinEntity.DataBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            public void onNext(VirtualYouXinEntity.DataBean dataBean) {
            }

            @Override
            public void onError(ApiException ex) {
            }
        });

        // The same map is reused, so the bind request carries every field above and only spread
        // differs.
        map.put("spread", "ymd_syly");

        CUserCenterApi.getInstance().youXinUnicomAxBBind(map).subscribe(new ApiObserver<VirtualYouXinEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(VirtualYouXinEntity virtualEntity) {
                // The flag is cleared before any check, so every onNext path, including the
                // failure toasts, allows a new tel call.
                isRequesting = false;
                if (virtualEntity != null) {
                    virtualPhone = virtualEntity.getData().getVirtualPhone();
                    // The literal text "null" counts as missing, like an empty string. In that
                    // case a failure toast is shown and the view is not updated.
                    if (TextUtils.isEmpty(virtualPhone) || "null".equals(virtualPhone)) {
                        ToastUtils.show("手机号获取失败");
                        return;
                    }

                    // The view receives the number before the branch, so it gets it for calls and
                    // for texts alike.
                    mView.setVirtualPhone(virtualPhone);

                    // Example: virType 1 with IsVirtualPhone "1" opens /app/attention with type
                    // 565, the number as title and countdownTime as text. virType 1 with any other
                    // flag dials directly. virType 2 opens the SMS editor.
                    if (virType == vir_phone) {
                        if ("1".equals(virtualEntity.getData().getIsVirtualPhone())) {
                            Router.getInstance().build("/app/attention")
                                    .withInt("type", 565)
                                    .withString("title", virtualPhone)
                                    .withString("desc", String.valueOf(countdownTime))
                                    .navigation(mView.getActivity(), 81);
                        } else {
                            // Dialing needs an activity that can handle the call. If none is
                            // found, ActivityNotFoundException is caught and shown as the
                            // no_found_tel toast.
                            try {
                                if (!TextUtils.isEmpty(virtualPhone)) {
                                    PhoneCallUtil.callPhoneCompetence(mView.getActivity(), virtualPhone);
                                } else {
                                    ToastUtils.show("获取联系方式失败");
                                }
                            } catch (ActivityNotFoundException e) {
                                ToastUtils.show(R.string.no_found_tel);
                            }
                        }
                    } else {
                        // The SMS editor is opened with the called username, the virtual number, a
                        // 70-character limit, type 3 and the from field as pageEntrance.
                        Router.getInstance().build("/common/addmark")
                                .withString("title", "写短信")
                                .withString("called_username", calledUsername)
                                .withString("virtualPhone", virtualPhone)
                                .withString("rightTitle", "发送")
                                .withString("notes", "")
                                .withString("hint", "请编写短信内容~")
                                .withString("pageEntrance", from)
                                .withInt("maxLength", 70)
                                .withInt("type", 3)
                                .navigation(mView.getActivity(), 1026);

                        // This map shadows the request map of the enclosing method. It only
                        // carries the event name for the C_BtnClick statistics event sent after
                        // opening the SMS page.
                        HashMap<String, Object> map = new HashMap<String, Object>();
                        map.put("name", "发送短信");
                        StatisticsUtils.statisticsSensorsData(App.getApp(), "C_BtnClick", map);
                    }

                } else {
                    // A null entity gets the same busy toast as a failed request.
                    ToastUtils.show("服务器忙，请稍后重试");
                }
            }

            @Override
            public void onError(ApiException ex) {
                // Clearing the flag on error lets the user tap again to retry.
                isRequesting = false;
                ToastUtils.show("服务器忙，请稍后重试");
            }
        });
    }

    /**
     * Reports the status of a call to a customer. status is sent as its decimal string,
     * requireUserType is always "0", and pageEntrance is a fixed value for this list, along with
     * the broker's id, username and role.
     */
    public void callStatus(int status, String username, String cUserPhone, String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("broker_id", UserSystemTool.getUserId());
        map.put("broker_username", UserSystemTool.getUserName());
        map.put("user_id", userId);
        map.put("requireUserType", "0");
        map.put("cUserPhone", cUserPhone);
        map.put("username", username);
        map.put("status", status + "");
        map.put("pageEntrance", "客源列表");
        map.put("role_type", UserSystemTool.getUserStatus().getRole_type());
        CUserCenterApi.getInstance().callStatus(map).subscribe(new ApiObserver<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(JsonObject object) {

            }

            @Override
            public void onError(ApiException ex) {

            }
        });
    }

    /**
     * 查询微信群列表信息
     */
    public void getWechatGroupList(Map<String, String> params) {
        // No scheduler is set here, so the thread that runs these callbacks depends on what
        // CUserCenterApi returns. The view is also updated without an isFinish check.
        CUserCenterApi.getInstance().getWechatGroupList(params).subscribe(new ApiObserver<WechatGroupEntity>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull WechatGroupEntity entity) {
                mView.showWechatGroupList(entity);
            }

            @Override
            public void onError(ApiException ex) {
                // Errors are passed on as a null entity, so showWechatGroupList has to handle null
                // as the failure case.
                mView.showWechatGroupList(null);
            }
        });
    }


}
