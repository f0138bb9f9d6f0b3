/*
 * Keeps the signed-in user's profile, status, tokens and licence flags in local storage through
 * SPUtils, and refreshes some of them from the network. Static getters read the saved
 * UserInfoDataBean on every call, so each call sees the latest stored copy rather than a cached
 * one. Instance methods build per-user keys by appending the broker id, so they need a stored user
 * with broker info. updateUserStatusRequest starts two requests; its own callback copies changed
 * fields into the stored user and posts AppEvent messages on the default EventBus.
 */
package com.zhuge.common.usersystem;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import observer.ApiObserver;
import rx.RxSchedulers;

import io.reactivex.disposables.Disposable;

import com.google.gson.JsonObject;
import com.zhuge.common.tools.base.AppEvent;
import com.zhuge.common.tools.utils.SPUtils;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.common.usersystem.model.UserInfoEntity;
import com.zhuge.common.usersystem.model.UserStatus;
import com.zhuge.common.usersystem.network.UserService;
import com.zhuge.net.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import app.network.RetrofitProvider;

/**
 * Holds only static state and one eager instance; most values live in SPUtils, not in fields.
 */
public class UserSystemTool {

    private UserSystemTool() {
    }

    /**
     * Reads the stored apply type with 1 passed as the default and casts the result to int.
     */
    public static int getApply_type() {
        return (int) SPUtils.get("KEY_Apply_TYPE", 1);
    }

    /**
     * Returns an empty string, never null, when no user or no broker info is stored; any exception
     * while reading is printed and also gives an empty string.
     */
    public static String getCityEn() {
        UserInfoDataBean userInfo = getCurrentUserInfo();
        if (userInfo != null) {
            try {
                if (userInfo.getBroker_info() != null) {
                    return userInfo.getBroker_info().getCity_en();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Each call reads and deserializes the stored object again, so callers that change the result
     * must pass it to setCurrentUserInfo to keep the change.
     */
    public static UserInfoDataBean getCurrentUserInfo() {
        return (UserInfoDataBean) SPUtils.readObject("USER_INFO_OBJ_2");
    }

    public static String getEnterpriseWxCode() {
        return (String) SPUtils.get("enterprise_code", "");
    }

    public static UserSystemTool getInstance() {
        return ourInstance;
    }

    /**
     * The default passed is an empty string, so null is returned only when the read or the String
     * cast throws.
     */
    public static String getStoreAddress() {
        try {
            return (String) SPUtils.get(STORE_ADDRESS, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getStoreName() {
        try {
            return (String) SPUtils.get(STORE_NAME, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Unlike getCityEn, this returns null rather than an empty string when there is no user or no
     * broker info.
     */
    public static String getUserId() {
        UserInfoDataBean userInfo = getCurrentUserInfo();
        if (userInfo != null) {
            try {
                if (userInfo.getBroker_info() != null) {
                    return userInfo.getBroker_info().getId();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String getUserName() {
        UserInfoDataBean userInfo = getCurrentUserInfo();
        if (userInfo != null) {
            try {
                if (userInfo.getBroker_info() != null) {
                    return userInfo.getBroker_info().getUsername();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Nullable
    public static UserStatus getUserStatus() {
        return (UserStatus) SPUtils.readObject("USER_STATUS_INFO_OBJ_2");
    }

    /**
     * Never returns null for a missing user or missing broker info; a fresh empty list is returned
     * instead. The broker's own list is returned as is when present.
     */
    public static List<Integer> getUserRights() {
        UserInfoDataBean userInfo = getCurrentUserInfo();
        if (userInfo != null) {
            try {
                if (userInfo.getBroker_info() != null) {
                    return userInfo.getBroker_info().getUser_rights();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new ArrayList<>();

    }

    public static String getWeixin() {
        try {
            return (String) SPUtils.get(WEIXIN, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Checks only for the value 8 in the rights list; with no stored user the list is empty and
     * the result is false.
     */
    public static boolean haveRedCoinPermission() {
        List<Integer> permissions = getUserRights();
        return permissions.contains(8);
    }

    /**
     * Held only in a static field, so it is not saved and starts as false again in each new
     * process.
     */
    public static boolean isJumpToAuthByUserAction() {
        return sIsJumpToAuthByUserAction;
    }

    public static void setApply_type(int apply_type) {
        SPUtils.put("KEY_Apply_TYPE", apply_type);
    }

    /**
     * A null argument is ignored, so this cannot clear the stored user; a failed save is printed
     * and swallowed.
     */
    public static void setCurrentUserInfo(UserInfoDataBean userInfo) {
        if (userInfo != null) {
            try {
                SPUtils.saveObject("USER_INFO_OBJ_2", userInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void setEnterpriseWxCode(String enterpriseWxCode) {
        SPUtils.put("enterprise_code", enterpriseWxCode);
    }

    public static void setStoreAddress(String storeAddress) {
        SPUtils.put(STORE_ADDRESS, storeAddress);
    }

    public static void setStoreName(String storeName) {
        SPUtils.put(STORE_NAME, storeName);
    }

    public static void setUserAttribute() {
    }

    /**
     * The new status is saved before the event is posted, so a subscriber that reads
     * getUserStatus while the event is being delivered sees the new object.
     */
    public static void setUserStatus(UserStatus userStatus) {
        SPUtils.saveObject("USER_STATUS_INFO_OBJ_2", userStatus);
        AppEvent appEvent = new AppEvent();
        appEvent.setType(AppEvent.Type.USER_STATUS_CHANGE);
        // 发送
        EventBus.getDefault().post(appEvent);
    }

    public static void setWeiXin(String weixin) {
        SPUtils.put(WEIXIN, weixin);
    }

    /**
     * Writes the static flag read by isJumpToAuthByUserAction; nothing here resets it.
     */
    public static void setsIsJumpToAuthByUserAction(boolean sIsJumpToAuthByUserAction) {
        UserSystemTool.sIsJumpToAuthByUserAction = sIsJumpToAuthByUserAction;
    }

    /**
     * 显示上传营业执照 的入口
     * 1代表要 0 代表不需要
     */
    private void showUploadLicenceEntrance() {
        // Does nothing without a stored user and broker info; the request sends only the English
        // city name.
        UserInfoDataBean userInfoDataBean = UserSystemTool.getCurrentUserInfo();
        if (userInfoDataBean != null && userInfoDataBean.getBroker_info() != null) {
            Map<String, String> map = new HashMap<>();
            map.put("city", userInfoDataBean.getBroker_info().getCity_en());
            RetrofitProvider.getDefaultInstance().createService(UserService.class).getUserLicencesInfo(map)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new observer.ApiObserver<JsonObject>() {
                        @Override
                        public void onError(ApiException e) {

                        }

                        @Override
                        public void onNext(JsonObject jsonObject) {
                            // A missing body or missing is_show stores false; a present value
                            // stores true only when its string form equals "1", so "0" or "2" give
                            // false. Errors are ignored, leaving the stored flag unchanged.
                            if (jsonObject != null && jsonObject.get("is_show") != null) {
                                boolean isShow = jsonObject.get("is_show").getAsString().equals("1")? true : false;
                                UserSystemTool.getInstance().setUploadLicencesEntrance(isShow);
                            } else {
                                UserSystemTool.getInstance().setUploadLicencesEntrance(false);
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                    });
        }
    }

    /**
     * Static initializers run in textual order, but no earlier static initializer reads this flag.
     */
    private static boolean sIsJumpToAuthByUserAction = false;

    /**
     * Reads storage twice; returns null when no user is stored.
     */
    public String getCurrentUserNewToken() {
        if (getCurrentUserInfo() != null) {
            return getCurrentUserInfo().getNew_token();
        }
        return null;
    }

    public String getCurrentUserToken() {
        if (getCurrentUserInfo() != null) {
            return getCurrentUserInfo().getToken();
        }
        return null;
    }

    /**
     * No-op when no user is stored. The second read is the copy that is changed and saved, so both
     * tokens are written together in one save.
     */
    public void refreshToken(String token, String newToken) {
        if (getCurrentUserInfo() != null) {
            UserInfoDataBean userInfo = getCurrentUserInfo();
            userInfo.setToken(token);
            userInfo.setNew_token(newToken);
            setCurrentUserInfo(userInfo);
        }
    }

    /**
     * 存储营业执照的key
     *
     * @param key
     */
    public void setBusinessLicences(String key, String num) {
        // Keys are the prefix plus the broker id, e.g. id "42" gives "business_key_42" and
        // "business_num_key_42"; switching users therefore reads a different set of values.
        SPUtils.put("business_key_" + getCurrentUserInfo().getBroker_info().getId(), key);
        SPUtils.put("business_num_key_" + getCurrentUserInfo().getBroker_info().getId(), num);
    }

    public void setIs_business(boolean isBusiness) {
        // This key has no separator before the id: id "42" gives "User_is_business42". The getter
        // must build the key the same way or it reads the default.
        SPUtils.put("User_is_business" + getCurrentUserInfo().getBroker_info().getId(), isBusiness);
    }


    /**
     * 获取营业执照的照片的key
     */
    public String getBusinessLicences() {
        return (String) SPUtils.get("business_key_" + getCurrentUserInfo().getBroker_info().getId(), "");
    }

    /**
     * 获取营业执照编号
     */
    public String getBusinessLicencesNumber() {
        return (String) SPUtils.get("business_num_key_" + getCurrentUserInfo().getBroker_info().getId(), "");
    }

    /**
     * Returns the stored Boolean, with false passed as the default for a user who never had this
     * set.
     */
    public Boolean showIs_business() {
        return (Boolean) SPUtils.get("User_is_business" + getCurrentUserInfo().getBroker_info().getId(), false);
    }

    /**
     * 存储就业证书的key
     *
     * @param key
     */
    public void setEmploymentLicences(String key, String num) {
        SPUtils.put("employment_key_" + getCurrentUserInfo().getBroker_info().getId(), key);
        SPUtils.put("employment_num_key_" + getCurrentUserInfo().getBroker_info().getId(), num);
    }

    public void setIs_information(boolean isInfiomation) {
        SPUtils.put("User_is_information" + getCurrentUserInfo().getBroker_info().getId(), isInfiomation);
    }

    public void setIs_broker_record(boolean isBrokerrecord) {
        SPUtils.put("User_is_broker_record" + getCurrentUserInfo().getBroker_info().getId(), isBrokerrecord);
    }

    public void setIs_com_record(boolean isComRecord) {
        SPUtils.put("User_is_com_record" + getCurrentUserInfo().getBroker_info().getId(), isComRecord);
    }

    public void setIs_company(boolean isCompany) {
        SPUtils.put("User_is_company" + getCurrentUserInfo().getBroker_info().getId(), isCompany);
    }

    /**
     * 获取就业证书的照片的key
     */
    public String getEmploymentLicences() {
        return (String) SPUtils.get("employment_key_" + getCurrentUserInfo().getBroker_info().getId(), "");
    }

    /**
     * 存储公司信息表的key
     *
     * @param key
     */
    public void setCompanyInfoLicences(String key, String num) {
        SPUtils.put("company_info_key_" + getCurrentUserInfo().getBroker_info().getId(), key);
        SPUtils.put("company_info_num_key_" + getCurrentUserInfo().getBroker_info().getId(), num);
    }

    public Boolean showIs_broker_record() {
        return (Boolean) SPUtils.get("User_is_broker_record" + getCurrentUserInfo().getBroker_info().getId(), false);
    }

    public Boolean showIs_com_record() {
        return (Boolean) SPUtils.get("User_is_com_record" + getCurrentUserInfo().getBroker_info().getId(), false);
    }

    public Boolean showIs_company() {
        return (Boolean) SPUtils.get("User_is_company" + getCurrentUserInfo().getBroker_info().getId(), false);
    }

    public Boolean showIs_information() {
        return (Boolean) SPUtils.get("User_is_information" + getCurrentUserInfo().getBroker_info().getId(), false);
    }

    /**
     * 获取公司信息表的照片的key
     */
    public String getCompanyInfoLicences() {
        return (String) SPUtils.get("company_info_key_" + getCurrentUserInfo().getBroker_info().getId(), "");
    }

    /**
     * 获取就业证的编号
     */
    public String getEmploymentLicencesNumber() {
        return (String) SPUtils.get("employment_num_key_" + getCurrentUserInfo().getBroker_info().getId(), "");
    }

    /**
     * 获取公司信息表的编号
     */
    public String getCompanyInfoLicencesNumber() {
        return (String) SPUtils.get("company_info_num_key_" + getCurrentUserInfo().getBroker_info().getId(), "");
    }

    /**
     * 设置 显示营业执照 上传入口
     */
    public void setUploadLicencesEntrance(boolean show_entrance) {
        // Stored per broker id, so the callback in showUploadLicenceEntrance needs the user to
        // still be stored when its response arrives.
        SPUtils.put("USER_LICENCES_" + getCurrentUserInfo().getBroker_info().getId(), show_entrance);
    }

    /**
     * Read side of the flag written by setUploadLicencesEntrance; false is passed as the default
     * before any response has been stored.
     */
    public Boolean showUploadLicencesEntrance() {
        return (Boolean) SPUtils.get("USER_LICENCES_" + getCurrentUserInfo().getBroker_info().getId(), false);
    }

    /**
     * 刷新用户信息
     */
    public void updateUserStatusRequest() {
        // Starts its own licence request before the user check below, and that method checks for a
        // user itself; the two requests run independently and may finish in either order.
        showUploadLicenceEntrance();
        final UserInfoDataBean userInfo = UserSystemTool.getCurrentUserInfo();
        // Without a stored user or broker info no refresh request is sent; only the licence
        // request above may have run.
        if (userInfo == null || userInfo.getBroker_info() == null) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("id", userInfo.getBroker_info().getId());
        map.put("token", UserSystemTool.getInstance().getCurrentUserToken());
        map.put("city", userInfo.getBroker_info().getCity());
        // Sends the broker id, the current token and the city name, not the English city used by
        // the licence request.
        RetrofitProvider.getDefaultInstance().createService(UserService.class).getGetByUserInfo(map)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new observer.ApiObserver<UserInfoEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserInfoEntity userInfoEntity) {
                        // The response's broker_info field is read as a status string, which is
                        // parsed below only when it is non-empty and all digits.
                        String status = userInfoEntity.getData().getBroker_info();
                        String invite_code = userInfoEntity.getData().getInvite_code();
                        int is_disable = userInfoEntity.getData().getIs_disable();
                        int adviser_status = userInfoEntity.getData().getAdviser_status();//   判断动业证
                        // A value of 0 keeps the stored inside_account. A nonzero value is written
                        // into userInfo and sets isRefreshUserInfo, so it is saved.
                        int inside_account = userInfoEntity.getData().getInside_account();//   如果是0,则不变,不是0,则读取新的值


                        boolean isRefreshUserInfo = false;
                        if (inside_account != 0) {//  是否是内部账号
                            userInfo.getBroker_info().setInside_account(String.valueOf(inside_account));
                            isRefreshUserInfo = true;
                        }
                        try {
                            // A status such as "3" is stored only when it differs from the saved
                            // status; an empty or non-numeric value such as "-1" leaves it
                            // unchanged and does not mark the user for saving.
                            if (!TextUtils.isEmpty(status) && TextUtils.isDigitsOnly(status)) {
                                int statusInt = Integer.parseInt(status);
                                if (userInfo.getBroker_info().getStatus() != statusInt) {
                                    userInfo.getBroker_info().setStatus(statusInt);
                                    isRefreshUserInfo = true;
                                }
                            }
                            // Only the value 2 is handled here. It is copied into userInfo but
                            // does not set isRefreshUserInfo, so it reaches storage only if
                            // another field also changed.
                            if (is_disable == 2) {
                                try {
                                    userInfo.getBroker_info().setIs_disable(String.valueOf(is_disable));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The status is saved with SPUtils.saveObject directly rather than
                                // setUserStatus, so the status change event is not posted here;
                                // the deny event below is posted instead, even when no status
                                // object is stored.
                                UserStatus userStatus = UserSystemTool.getUserStatus();
                                if (userStatus != null) {
                                    userStatus.setIs_disable(is_disable);
                                    SPUtils.saveObject("USER_STATUS_INFO_OBJ_2", userStatus);
                                }
                                AppEvent appEvent = new AppEvent();
                                appEvent.setType(AppEvent.Type.USER_STATUS_DENY);
                                EventBus.getDefault().post(appEvent);
                            }
                            // A differing adviser_status, e.g. 0 stored and 1 received, is copied
                            // over and marks the user for saving.
                            if (userInfo.getBroker_info().getAdviser_status() != adviser_status) {//   判断是否是 动业证
                                userInfo.getBroker_info().setAdviser_status(adviser_status);
                                isRefreshUserInfo = true;
                            }

                            // A null invite code from the server keeps the stored one; any other
                            // value that differs replaces it.
                            if (invite_code != null && !invite_code.equals(userInfo.getBroker_info().getInvite_code())) {
                                userInfo.getBroker_info().setInvite_code(invite_code);
                                isRefreshUserInfo = true;
                            }

                            // The user is saved and event 275 is posted only when inside_account is
                            // nonzero or status, adviser_status or invite_code differs from the
                            // stored copy. This is
                            // the same event type that setUserStatus posts.
                            if (isRefreshUserInfo) {
                                UserSystemTool.setCurrentUserInfo(userInfo);
                                AppEvent appEvent = new AppEvent();
                                appEvent.setType(AppEvent.Type.USER_STATUS_CHANGE);
                                EventBus.getDefault().post(appEvent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * These static fields are the SPUtils keys used by the store and WeChat getters and setters;
     * they are not final, so changing one moves where those values are read and written.
     */
    public static String WEIXIN = "user_weixin";
    public static String STORE_NAME = "my_store_name";
    public static String STORE_ADDRESS = "my_store_address";

    /**
     * Created when the class is initialized; the private constructor leaves getInstance as the
     * only way other classes reach the instance methods.
     */
    private static final UserSystemTool ourInstance = new UserSystemTool();


}
