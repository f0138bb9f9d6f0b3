/*
 * Refreshes the cached profile of the signed-in broker from two server calls and tells the rest of
 * the app when it changes. updateUserStatusRequest first starts the licence-visibility request.
 * Then, if a cached user with broker info exists, it sends id, token and city to the user-info
 * endpoint. The reply is merged into the cached UserInfoDataBean, saved through UserSystemTool and
 * announced on EventBus. The licence request only writes boolean flags into the UserSystemTool
 * singleton. The two requests run independently, so their results may arrive in either order, and
 * errors from both are ignored.
 */
package com.zhuge.common.tools.utils;

import android.text.TextUtils;

import observer.ApiObserver;
import rx.RxSchedulers;

import io.reactivex.disposables.Disposable;

import com.google.gson.JsonObject;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.base.AppEvent;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.common.usersystem.model.UserInfoEntity;
import com.zhuge.common.usersystem.model.UserStatus;
import com.zhuge.net.bean.Result;
import com.zhuge.net.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import app.network.RetrofitProvider;
import mainthread.MainThreadScheduler;
import schedulers.IoSchedulers;

/**
 * Eagerly created singleton; the private constructor leaves getInstance as the only way to reach
 * it, though the class holds no instance state.
 */
public class UserSystem {
    private static final UserSystem ourInstance = new UserSystem();

    public static UserSystem getInstance() {
        return ourInstance;
    }

    private UserSystem() {
    }

    public void profileSet() {
    }

    /**
     * The licence call is started before the null check, but it checks the same cached user
     * itself, so with no user or broker info neither request is sent.
     */
    public void updateUserStatusRequest() {
        showUploadLicenceEntrance();
        final UserInfoDataBean userInfo = UserSystemTool.getCurrentUserInfo();
        if (userInfo == null || userInfo.getBroker_info() == null) {
            return;
        }

        // All parameters come from the cached broker record and the current token; city carries
        // the English city name and city_id the value of getCity.
        Map<String, String> params = new HashMap<>();
        params.put("id", userInfo.getBroker_info().getId());
        params.put("token", UserSystemTool.getInstance().getCurrentUserToken());
        params.put("city", userInfo.getBroker_info().getCity_en());
        params.put("city_id", userInfo.getBroker_info().getCity());
        // The call runs on the IO scheduler and is observed on the main thread, so onNext and the
        // EventBus posts inside it run on the main thread.
        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getGetByUserInfo(params)
                .subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiObserver<UserInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserInfoEntity entity) {
                        // The broker_info field of the reply is a string status, parsed further
                        // down; the other values are compared with the cached copy captured when
                        // the request was built, not re-read from storage.
                        String status = entity.getData().getBroker_info();
                        String inviteCode = entity.getData().getInvite_code();
                        int adviser_status = entity.getData().getAdviser_status();
                        int is_disable = entity.getData().getIs_disable();
                        int inside_account = entity.getData().getInside_account();
                        // Licence, contact and store fields are pushed into UserSystemTool on
                        // every reply, without comparison and before any change check, so they are
                        // stored even if a later step throws.
                        UserSystemTool.getInstance().setBusinessLicences(entity.getData().getBusiness(), entity.getData().getBusiness_num());
                        UserSystemTool.getInstance().setEmploymentLicences(entity.getData().getEmployment(), entity.getData().getEmployment_num());
                        UserSystemTool.getInstance().setCompanyInfoLicences(entity.getData().getRecord_pic(), entity.getData().getRecord_num());
                        UserSystemTool.setWeiXin(entity.getExt().getWeixin());
                        UserSystemTool.setEnterpriseWxCode(entity.getExt().getWork_weixin_ewm()) ;
                        UserSystemTool.setStoreName(entity.getExt().getStore_name());
                        UserSystemTool.setStoreAddress(entity.getExt().getStore_address());
                        // A zero inside_account leaves the cached value as it was. A nonzero one sets
                        // isChanged below, so it is saved.
                        if (inside_account != 0) {
                            userInfo.getBroker_info().setInside_account(String.valueOf(inside_account));
                        }

                        try {
                            // isChanged gathers whether the record must be saved and
                            // USER_STATUS_CHANGE posted; each block below can only set it, never
                            // clear it.
                            boolean isChanged = inside_account != 0;
                            // Only the value 2 takes the deny path. The setIs_disable edit on the
                            // cached broker record does not set isChanged, so it is persisted only
                            // if another field below also changed.
                            if (is_disable == 2) {
                                try {
                                    userInfo.getBroker_info().setIs_disable(String.valueOf(is_disable));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // 更新状态并通知；失败时不再处理后续信息
                                try {
                                    UserStatus userStatus = UserSystemTool.getUserStatus();
                                    userStatus.setIs_disable(is_disable);
                                    SPUtils.saveObject("USER_STATUS_INFO_OBJ_2", userStatus);
                                    AppEvent appEvent = new AppEvent();
                                    appEvent.setType(AppEvent.Type.USER_STATUS_DENY);
                                    EventBus.getDefault().post(appEvent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Returning here also drops an earlier inside_account edit,
                                    // because the save at the end is never reached.
                                    return;
                                }
                            }
                            // Adviser status and invite code are overwritten whenever they differ;
                            // TextUtils.equals treats two nulls as equal, so a missing code on
                            // both sides is no change.
                            if (userInfo.getBroker_info().getAdviser_status() != adviser_status) {
                                isChanged = true;
                                userInfo.getBroker_info().setAdviser_status(adviser_status);
                            }
                            if (!TextUtils.equals(inviteCode, userInfo.getBroker_info().getInvite_code())) {
                                isChanged = true;
                                userInfo.getBroker_info().setInvite_code(inviteCode);
                            }
                            List<Integer> user_rights = entity.getData().getUser_rights();
                            // Rights are compared by their toString text, so the same numbers in
                            // another order, such as [1, 2] against [2, 1], count as a change. A
                            // null list in the reply leaves the cached rights alone.
                            if (user_rights != null && !user_rights.toString().equals(userInfo.getBroker_info().getUser_rights().toString())) {
                                userInfo.getBroker_info().setUser_rights(user_rights);
                                isChanged = true;
                            }
                            // Status is applied only for non-empty digit strings: "3" becomes 3
                            // and is compared with the cached int, while "" or "-1" are skipped. A
                            // digit string too large for an int makes parseInt throw, which the
                            // outer catch swallows, so nothing is saved.
                            if (!TextUtils.isEmpty(status) && TextUtils.isDigitsOnly(status)) {
                                int iStatus = Integer.parseInt(status);
                                if (userInfo.getBroker_info().getStatus() != iStatus) {
                                    userInfo.getBroker_info().setStatus(iStatus);
                                    isChanged = true;
                                }
                            }

                            // One save here covers every field changed above, and listeners get a
                            // single USER_STATUS_CHANGE.
                            if (isChanged) {
                                UserSystemTool.setCurrentUserInfo(userInfo);
                                AppEvent appEvent = new AppEvent();
                                appEvent.setType(AppEvent.Type.USER_STATUS_CHANGE);
                                EventBus.getDefault().post(appEvent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });

    }

    /**
     * Reads whatever SPUtils stored under USER_INFO_OBJ_2; the cast assumes it is a
     * UserInfoDataBean.
     */
    private static final String USER_INFO_OBJ_2 = "USER_INFO_OBJ_2";
    public static UserInfoDataBean getCurrentUserInfo() {
        return (UserInfoDataBean) SPUtils.readObject(USER_INFO_OBJ_2);
    }

    /**
     * Asks the server which licence and record entries to show for the cached broker's city, and
     * stores one flag per key in UserSystemTool.
     */
    private void showUploadLicenceEntrance() {
        UserInfoDataBean infoEntity = UserSystemTool.getCurrentUserInfo();
        if (infoEntity != null && infoEntity.getBroker_info() != null) {
            Map<String, String> params = new HashMap<>();
            params.put("city", infoEntity.getBroker_info().getCity_en());
            // Result::getData unwraps the payload before the observer sees it. There is no
            // observeOn, so unlike updateUserStatusRequest the callbacks are not moved to the main
            // thread.
            RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                    .getUserLicencesInfo(params)
                    .map(Result::getData)
                    .subscribeOn(RxSchedulers.ioScheduler())
                    .subscribe(new ApiObserver<JsonObject>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(JsonObject entity) {
                            // Each flag is true only when its key's value reads as the string "1";
                            // a missing key sets it false, so a reply overwrites all six flags.
                            // For example, is_show "0" or absent hides the upload entrance.
                            if (entity != null) {
                                if (entity.get("is_show") != null) {
                                    boolean isShow = entity.get("is_show").getAsString().equals("1");
                                    UserSystemTool.getInstance().setUploadLicencesEntrance(isShow);
                                } else {
                                    UserSystemTool.getInstance().setUploadLicencesEntrance(false);
                                }
                                if (entity.get("is_company") != null) {
                                    boolean companyShow = entity.get("is_company").getAsString().equals("1");
                                    UserSystemTool.getInstance().setIs_company(companyShow);
                                } else {
                                    UserSystemTool.getInstance().setIs_company(false);
                                }
                                if (entity.get("is_business") != null) {
                                    boolean businessShow = entity.get("is_business").getAsString().equals("1");
                                    UserSystemTool.getInstance().setIs_business(businessShow);
                                } else {
                                    UserSystemTool.getInstance().setIs_business(false);
                                }
                                if (entity.get("is_information") != null) {
                                    boolean informationShow = entity.get("is_information").getAsString().equals("1");
                                    UserSystemTool.getInstance().setIs_information(informationShow);
                                } else {
                                    UserSystemTool.getInstance().setIs_information(false);
                                }
                                if (entity.get("is_com_record") != null) {
                                    boolean isComRecord = entity.get("is_com_record").getAsString().equals("1");
                                    UserSystemTool.getInstance().setIs_com_record(isComRecord);
                                } else {
                                    UserSystemTool.getInstance().setIs_com_record(false);
                                }
                                if (entity.get("is_broker_record") != null) {
                                    boolean isBrokerRecord = entity.get("is_broker_record").getAsString().equals("1");
                                    UserSystemTool.getInstance().setIs_broker_record(isBrokerRecord);
                                } else {
                                    UserSystemTool.getInstance().setIs_broker_record(false);
                                }
                            } else {
                                UserSystemTool.getInstance().setUploadLicencesEntrance(false);
                                UserSystemTool.getInstance().setIs_company(false);
                                UserSystemTool.getInstance().setIs_business(false);
                                UserSystemTool.getInstance().setIs_information(false);
                                UserSystemTool.getInstance().setIs_com_record(false);
                                UserSystemTool.getInstance().setIs_broker_record(false);
                            }
                        }

                        // Errors are ignored, so the flags keep the values from any earlier reply.
                        @Override
                        public void onError(ApiException e) {

                        }
                    });
        }
    }
}
