/*
 * Presenter for a customer profile screen in a broker app. setContent stores the customer id,
 * entrance label, source code, WeChat id and user source. Later requests read those fields, so
 * setContent must run before them. Each request merges them with the logged-in broker's id and
 * role type, sends the map through CUserCenterApi or DefautService, and reports results to mView.
 * Every subscription goes through addSubscription. isRequesting and isRequestCallStatus drop
 * repeat calls while a request is pending, and the SMS text fetched by getSmsDescription is reused
 * when tel opens the SMS editor.
 */
package com.zhuge.common.commonality.activity.cusercenter;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.os.Build;
import android.text.TextUtils;

import observer.ApiObserver;
import io.reactivex.disposables.Disposable;

import com.google.gson.JsonObject;
import com.zhuge.common.app.App;
import com.zhuge.common.bean.CUserInfoEntity;
import com.zhuge.common.bean.Tourists;
import com.zhuge.common.commonality.api.CUserCenterApi;
import com.zhuge.common.entity.RobcustomerEntity;
import com.zhuge.common.entity.SmsCountEntity;
import com.zhuge.common.entity.SmsDescriptionEntity;
import com.zhuge.common.entity.ViewHouseListEntity;
import com.zhuge.common.entity.VirtualYouXinEntity;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.PermissionHelper;
import com.zhuge.common.tools.PermissionResultListener;
import com.zhuge.common.tools.PermissionUtils;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.common.tools.constants.Constants;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.tools.utils.PhoneCallUtil;
import com.zhuge.common.tools.utils.SPUtils;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.tools.utils.TouristsUtils;
import com.zhuge.common.ui.dialog.CommonDialog;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.commonuitools.R;
import com.zhuge.net.exception.ApiException;
import com.zhuge.net.exception.ServerException;

import app.network.RetrofitProvider;

import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import router.Router;

import io.reactivex.Observable;

public class CUsercenterPresenter extends AbstractBasePresenter<CUserCenterContract.View> implements CUserCenterContract.Presenter {

    /**
     * Value of customer_from that makes loadUserProfileInfo use the collected-customer endpoint.
     */
    public static final int CUSTOMER_FROM_COLLECTION=3;
    /**
     * Value of customer_from that makes loadUserProfileInfo use the inquiry-customer endpoint,
     * unless the collection check has already matched.
     */
    public static final int CUSTOMER_FROM_WANTTOBUY=2;
    /**
     * tel compares its type argument with this: equal means place a call, anything else opens the
     * SMS editor.
     */
    private static final int vir_phone = 1;
    /**
     * Virtual number from the last successful bind response in tel, also passed to the view.
     */
    private String virtualPhone;
    /**
     * Entrance label from setContent, sent as pageEntrance and compared with fixed labels to pick
     * endpoints and the spread flag.
     */
    private String from;
    private int mType;
    /**
     * Stays null until getSmsDescription succeeds. It is then used as the prefilled text in tel's
     * SMS editor.
     */
    private String sms_content;
    /**
     * Set when tel starts and cleared when the bind response arrives or called_username is empty,
     * so taps made meanwhile are ignored.
     */
    public boolean isRequesting;
    /**
     * A non-empty value sends the default branch of loadUserProfileInfo to the lock-user endpoint
     * with a wechatId parameter.
     */
    private String wechat_id;
    /**
     * Compared with CUSTOMER_FROM_COLLECTION and CUSTOMER_FROM_WANTTOBUY. Any other value leaves
     * the choice to the from label and wechat_id.
     */
    private int customer_from;
    /**
     * Customer id from setContent, used by addCollection, getCallbacRecord and the profile reload
     * in callStatus. grabTourist uses its own parameter of the same name instead.
     */
    private String cUserId;
    /**
     * One-based page counter for loadViewHouseList, reset by refreshes and advanced by load-more
     * calls.
     */
    private int page;
    /**
     * Defaults to "1" in setContent when the given value is empty. Request builders apply the same
     * default if it is still empty.
     */
    private String userFrom;
    //callStatus 防重复请求处理
    private boolean isRequestCallStatus=false;

    /**
     * Asks for READ_PHONE_NUMBERS on Android 10 (Q) and newer and READ_PHONE_STATE on older
     * versions. If granted, it opens the routed dialog with request code 84 so the result comes
     * back to the view's activity.
     */
    private void getPhoneInfo() {
        String permissions[];
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions = new String[]{Manifest.permission.READ_PHONE_NUMBERS};
        } else {
            permissions = new String[]{Manifest.permission.READ_PHONE_STATE};
        }
        PermissionUtils.requestPermissions(mView.getActivity(), permissions, new PermissionResultListener() {

            @Override
            public void onGranted(List<String> permissions) {
                Router.getInstance()
                        .build("/common/current_log_dialg")
                        .navigation(mView.getActivity(), 84);
            }

            @Override
            public void cancle() {
                // Cancel and go-to-settings both hand this same listener back to PermissionHelper,
                // so the outcome still arrives in onGranted.
                PermissionHelper.requestPermission(this);
            }

            @Override
            public void gosetting() {
                PermissionHelper.requestPermissionFallback(this);
            }

            @Override
            public boolean onDenied(List<String> permissions) {
                return false;
            }

        });

    }

    @Override
    public void addCollection(final boolean isColletion, int collectType) {
        if (isColletion) {
            mView.showProgress("收藏中...",false);
        } else {
            mView.showProgress("取消收藏中...",false);
        }
        Map<String, String> map = new HashMap<>();
        map.put("broker_id", UserSystemTool.getUserId());
        map.put("user_id", cUserId);
        map.put("collect_type", collectType + "");
        // Repeats the "1" default so a call made before setContent, when userFrom is still null,
        // still sends a user_from.
        if (TextUtils.isEmpty(userFrom)) {
            map.put("user_from", "1");
        }else {
            map.put("user_from", userFrom);
        }
        // requireUserType comes from the locally stored Tourists record for this customer and is
        // left out when there is no record or the field is null.
        Tourists tourists=TouristsUtils.queryByUserId(cUserId);
        if (tourists!=null&&tourists.getRequireUserType()!=null){
            map.put("requireUserType",tourists.getRequireUserType() );
        }
        map.put("pageEntrance", from);
        map.put("role_type", UserSystemTool.getUserStatus().getRole_type());
        CUserCenterApi api = CUserCenterApi.getInstance();
        Observable<JsonObject> observable = isColletion ? api.getBrokerCollectUser
                (map) : api.getBrokerCancelCollectUser(map);
        observable.subscribe(new ApiObserver<JsonObject>() {
            @Override
            public void onError(com.zhuge.net.exception.ApiException e) {
                // Here the progress is hidden before the isFinish check, so it is dismissed even
                // for a finishing view. onNext checks first.
                mView.hideProgress();
                if (mView.isFinish()) {
                    return;
                }
                if (isColletion) {
                    ToastUtils.show("收藏失败");
                    // Server code 4004 adds a more specific toast after the generic failure toast.
                    // Other codes show only the generic one.
                    if (e.getError() instanceof ServerException) {
                        int code = ((ServerException) e.getError()).getCode();
                        if (code == 4004) {//4004
                            ToastUtils.show("您好，此购房用户暂不支持收藏，谢谢。");
                        }
                    }
                    mView.updateCollectionStatus(false);
                } else {
                    ToastUtils.show("取消收藏失败");
                    mView.updateCollectionStatus(true);
                }
            }

            @Override
            public void onNext(JsonObject result) {
                if (mView.isFinish()) {
                    return;
                }
                mView.hideProgress();
                if (isColletion) {
                    // A successful collect shows a confirmation dialog. A successful cancel shows
                    // only a toast.
                    new CommonDialog(mView.getActivity(), R.style.MyDialog).setTitleVisible(true).setTitle("收藏成功！").setContent("在收藏客源列表中，您可以对客户填写备注内容。").setCancelVisible(true).setPositiveButton("查看收藏客源").setPositiveListener(v -> {

                    }).setNegativeButton("稍后查看").show();
                    mView.updateCollectionStatus(true);
                } else {
                    ToastUtils.show("取消收藏成功");
                    mView.updateCollectionStatus(false);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });

    }

    @Override
    public void callStatus(Map<String, String> requestMap, String callback_status, boolean isAddfollowUp) {
        // The flag is set before the null check, so the null path must reset it itself, or every
        // later call would return early.
        if (isRequestCallStatus) {
            return;
        }
        isRequestCallStatus=true;
        if (requestMap == null) {
            isRequestCallStatus = false;
            return;
        }
        // Writes status into the caller's own map, so the caller sees the added key afterwards.
        requestMap.put("status", callback_status);
        CUserCenterApi.getInstance().callStatus(requestMap).subscribe(new ApiObserver<JsonObject>() {
            @Override
            public void onError(ApiException e) {
                // On error the stored call parameters in SPUtils are kept. Only KEY_IS_REQUEST is
                // set.
                isRequestCallStatus = false;
                SPUtils.put(Constants.KEY_IS_REQUEST, Boolean.TRUE);
            }

            @Override
            public void onNext(JsonObject jsonObject) {
                isRequestCallStatus = false;
                // Success clears the stored call parameters and status before setting
                // KEY_IS_REQUEST.
                SPUtils.put(Constants.KEY_PARAMS_CALL, "");
                SPUtils.put(Constants.KEY_PARAMS_CALL_STATUS, "");
                SPUtils.put(Constants.KEY_IS_REQUEST, Boolean.TRUE);
                // When isAddfollowUp is true, the profile reloads for the field cUserId and the
                // current broker so the new follow-up shows.
                if (isAddfollowUp) {
                    loadUserProfileInfo(cUserId, UserSystemTool.getUserId());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    @Override
    public void getCallbacRecord(String user_id) {
        Map<String, String> params = new HashMap<>();
        // The customer id comes from the field. The method's own argument is sent under the type
        // key.
        params.put("user_id", cUserId);
        params.put("broker_id", UserSystemTool.getUserId());
        params.put("type", user_id);
        RetrofitProvider.getDefaultInstance().createService(DefautService.class).getCallbacRecord(params)
                .subscribe(new ApiObserver<JsonObject>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    @Override
    public void getSmsCount() {
        Map<String, String> options = new HashMap<>();
        options.put("apiType", "qg");
        options.put("broker_id", UserSystemTool.getUserId());
        options.put("role_type", UserSystemTool.getUserStatus().getRole_type());
        // Errors are silent. A null result is skipped, so the view only gets non-null counts.
        CUserCenterApi.getInstance().getSmsCount(options).subscribe(new ApiObserver<SmsCountEntity.SmsCount>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onNext(SmsCountEntity.SmsCount dataBean) {
                if (dataBean != null) {
                    mView.getSmsCountSuccess(dataBean);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    @Override
    public void getSmsDescription(String device_phone) {
        Map<String, String> options = new HashMap<>();
        options.put("apiType", "qg");
        options.put("broker_id", UserSystemTool.getUserId());
        options.put("device_phone", device_phone);
        options.put("role_type", UserSystemTool.getUserStatus().getRole_type());
        CUserCenterApi.getInstance().getSmsDescription(options).subscribe(new ApiObserver<SmsDescriptionEntity.SmsDescription>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onNext(SmsDescriptionEntity.SmsDescription dataBean) {
                // Saves the content for the SMS branch of tel. Until this succeeds, that branch
                // prefills null.
                sms_content = dataBean.getContent();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    @Override
    public void grabTourist(String cUserId, String userType) {
        final Map<String, String> map = new HashMap<>();
        map.put("broker_username", UserSystemTool.getUserName());
        map.put("broker_id", UserSystemTool.getUserId());
        map.put("user_id", cUserId);
        map.put("role_type", UserSystemTool.getUserStatus().getRole_type());
        Tourists tourists=TouristsUtils.queryByUserId(cUserId);
        if (tourists!=null&&tourists.getRequireUserType()!=null){
            map.put("requireUserType",tourists.getRequireUserType() );
        }
        // userType "2" labels the request as coming from the simple detail page. Any other value,
        // null included, labels it as the normal page.
        if ("2".equals(userType)){
            map.put("customerPageType","简易详情页" );
        }else {
            map.put("customerPageType","普通详情页" );
        }
        map.put("pageEntrance", from);
        CUserCenterApi.getInstance().grabTourist(map).subscribe(new ApiObserver<RobcustomerEntity.DataBean>() {

            @Override
            public void onError(ApiException e) {
                ToastUtils.show(e.getDisplayMessage());
                mView.hideProgress();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
                // The progress appears once the subscription starts, and both onError and onNext
                // hide it.
                mView.showProgress("正在抢客户...");
            }

            @Override
            public void onNext(RobcustomerEntity.DataBean data) {

                // Reads the local record again at response time. If none exists, a new one is made
                // with only the user id and then filled with userType and the server's status.
                Tourists tourists = TouristsUtils.queryByUserId(cUserId);
                if (tourists == null) {
                    tourists = new Tourists();
                    tourists.setUser_id(cUserId);
                }
                tourists.setUserType(userType);
                tourists.setStatus(data.getStatus());
                // insertOrReplaceInTx writes the record in a transaction, replacing any row with
                // the same key, so repeated grabs keep one row per customer.
                App.getApp().getDaoSession().getTouristsDao().insertOrReplaceInTx(tourists);
                mView.updateChatStatus(tourists.getStatus(), userType);
                // For userType "2" the flow goes to the phone-permission dialog. Otherwise it
                // opens the chat with the record's rc_id.
                if ("2".equals(userType)) {
                    getPhoneInfo();
                } else {
                    // Conversation types are lower-cased enum names: private by default, and
                    // system when rc_id is exactly "zgzf".
                    String type =Conversation.ConversationType.PRIVATE.getName().toLowerCase();
                    if ("zgzf".equals(tourists.getRc_id())) {
                        type = Conversation.ConversationType.SYSTEM.getName().toLowerCase();
                    }
                    //抢过来，分配给自己，进入会话界面
                    Router.getInstance().build("/wetalker/conversation")
                            .withBoolean("sayHello", true)
                            .withString("ConversationType", type)
                            .withBoolean("from_conversation", true)
                            .withString("targetId", tourists.getRc_id()).navigation();
                }
                mView.hideProgress();
            }
        });

    }

    @Override
    public void loadUserProfileInfo(String userId, String brokerId) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("broker_id", brokerId);
        params.put("role_type", UserSystemTool.getUserStatus().getRole_type());
        params.put("pageEntrance", from);
        if (TextUtils.isEmpty(userFrom)) {
            params.put("user_from", "1");
        }else {
            params.put("user_from", userFrom);
        }
        // Shown before the request. onNext passes the data to showUserInfo and does not hide the
        // progress here.
        mView.showProgress("用户信息加载中...");
        Observable<CUserInfoEntity.DataBean> observable;
        if ("收藏客户".equals(from) || customer_from == CUSTOMER_FROM_COLLECTION) {
            observable = CUserCenterApi.getInstance().getCollertUserInfo(params);
        } else if ("精选客源".equals(from) || customer_from == CUSTOMER_FROM_WANTTOBUY) {
            observable = CUserCenterApi.getInstance().getInquiryCustomerInfo(params);
        } else {
            if (!LogicOlderUtil.isEmptyValue(wechat_id)) {
                params.put("wechatId", wechat_id);
                observable = CUserCenterApi.getInstance().getLockUserInfo(params);
            } else {
                observable = CUserCenterApi.getInstance().getGetCustomerInfo(params);
            }
        }
        observable.subscribe(new ApiObserver<CUserInfoEntity.DataBean>() {
                    @Override
                    public void onError(ApiException e) {
                        if (mView.isFinish()) {
                            return;
                        }
                        // Code 4004 goes to the no-such-user view without the hide, refresh and
                        // toast steps. Any other error ends the loading state and shows a failure
                        // toast.
                        if (e.getCode() == 4004) {
                            mView.showUserNohave();
                        } else {
                            mView.hideProgress();
                            mView.swipeRefresh(false);
                            mView.updateProfileView();
                            mView.showToast(R.string.request_failed);
                        }
                    }

                    @Override
                    public void onNext(CUserInfoEntity.DataBean cUserInfo) {
                        if (mView.isFinish()) {
                            return;
                        }
                        mView.showUserInfo(cUserInfo);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });

    }

    @Override
    public void loadViewHouseList(final boolean isRefresh, String user_id, String broker_id) {
        // Page size is fixed at 10. For example, a refresh asks for page 1, and two load-more
        // calls after it ask for pages 2 and 3.
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("broker_id", broker_id);
        map.put("page", page + "");
        map.put("limit", 10 + "");
        map.put("role_type", UserSystemTool.getUserStatus().getRole_type());
        CUserCenterApi.getInstance().loadViewHouseList(map).subscribe(new ApiObserver<ViewHouseListEntity>() {
            @Override
            public void onError(ApiException e) {
                // isRefresh is passed back in both callbacks so the view knows whether to replace
                // the list or add to it.
                mView.loadViewHouseListError(isRefresh);
            }

            @Override
            public void onNext(ViewHouseListEntity dataBean) {
                mView.loadViewHouseListSuccess(isRefresh, dataBean);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    /**
     * Stores the context read by later requests: id, entrance label, type, source, WeChat id and
     * user source. The sms and isOrder arguments are not stored.
     */
    public void setContent(String cUserId, String sms , int type
            , int customerfrom, String tourists_from, boolean isOrder, String wechatId, String user_from) {
        this.cUserId = cUserId;
        this.from = tourists_from;
        this.mType = type;
        customer_from = customerfrom;
        wechat_id = wechatId;
        if (TextUtils.isEmpty(user_from)) {
            userFrom = "1";
        }else {
            userFrom = user_from;
        }
    }

    /**
     * 虚拟号请求
     */
    @Override
    public void tel(String caller_username, final int type, String called_username, long end_time, String user_date_by) {
        // A call made while one is still pending does nothing, with no message. The empty-number
        // check below resets the flag because it returns before any request starts.
        if (!isRequesting) {
            ToastUtils.show("手机号获取中...");
            isRequesting = true;
            if (TextUtils.isEmpty(called_username)) {
                ToastUtils.show("暂时无法联系客户，请稍后再试");
                isRequesting = false;
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("city", UserSystemTool.getCityEn());
            map.put("broker_username", UserSystemTool.getUserName());
            map.put("called_username", called_username);
            map.put("caller_username", caller_username);
            map.put("user_phone", called_username);
            map.put("broker_id", UserSystemTool.getUserId());
            map.put("role_type", UserSystemTool.getUserStatus().getRole_type());
            //意向客源点击联系方式
            if (from.equals("精选客源") || from.equals("收藏客户") && user_date_by.equals("2")) {
                map.put("spread", "ymd_jxky");
            }

            // Both requests use the same map. Only the youXinUnicomAxBBind response below clears
            // isRequesting and updates the view.
            CUserCenterApi.getInstance().tel(map).subscribe(new ApiObserver<VirtualYouXinEntity.DataBean>() {

                @Override
                public void onError(ApiException e) {

                }

                @Override
                public void onNext(VirtualYouXinEntity.DataBean virtual_phone_success1) {

                }

                @Override
                public void onSubscribe(Disposable d) {

                    addSubscription(d);
                }
            });

            CUserCenterApi.getInstance().youXinUnicomAxBBind(map).subscribe(new ApiObserver<VirtualYouXinEntity>() {

                @Override
                public void onError(ApiException e) {
                    isRequesting = false;
                    ToastUtils.show("服务器忙，请稍后重试");
                }

                @Override
                public void onNext(VirtualYouXinEntity virtual_phone_success) {
                    isRequesting = false;
                    if (virtual_phone_success != null) {
                        virtualPhone = virtual_phone_success.getData().getVirtualPhone();
                        // An empty number or the literal text "null" counts as a failure.
                        // isRequesting is already cleared, so the user can try again.
                        if (TextUtils.isEmpty(virtualPhone) || "null".equals(virtualPhone)) {
                            ToastUtils.show("手机号获取失败");
                            return;
                        }
                        mView.setVirtualPhone(virtualPhone);
                        // In the call path, IsVirtualPhone "1" opens the attention screen with
                        // request code 81, the number as title and end_time as description. Any
                        // other value dials the number directly, and a missing dialer app gives a
                        // toast.
                        if (type == vir_phone) {
                            if ("1".equals(virtual_phone_success.getData().getIsVirtualPhone())) {
                                Router.getInstance().build("/app/attention").withInt("type", 565).withString("title", virtualPhone).withString("desc", String.valueOf(end_time)).navigation(mView.getActivity(), 81);
                            } else {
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
                            // The SMS path opens the editor with sms_content prefilled, a
                            // 70-character limit and request code 1026, then records a C_BtnClick
                            // statistics event.
                            Router.getInstance().build("/common/addmark")
                                    .withString("title", "写短信")
                                    .withString("called_username", called_username)
                                    .withString("virtualPhone", virtualPhone)
                                    .withString("rightTitle", "发送")
                                    .withString("notes", sms_content)
                                    .withString("hint", "请编写短信内容~")
                                    .withString("pageEntrance", from)
                                    .withInt("maxLength", 70)
                                    .withInt("type", 3)
                                    .navigation(mView.getActivity(), 1026);//显示备注对话框
                            HashMap<String, Object> props = new HashMap<>();
                            props.put("name", "发送短信");
                            StatisticsUtils.statisticsSensorsData(App.getApp(), "C_BtnClick", props);
                        }
                    } else {
                        ToastUtils.show("服务器忙，请稍后重试");
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {
                    addSubscription(d);
                }
            });
        }
    }
}
