package com.zhuge.common.tools.constants;

import android.text.TextUtils;

import com.zhuge.common.bean.ShareShellUrl;
import com.zhuge.common.network.ConfigManager;
import com.zhuge.common.usersystem.UserSystemTool;

import java.net.URLEncoder;

/**
 * Page and upload addresses built from the hosts in ConfigManager, so they follow the configured
 * servers, and the WeChat authorisation shell that wraps links shared outside the app.
 */
public class ApiConstants {

    /**
     * 分享用微信 appid, used until the server sends one.
     */
    public static final String productWechatAppid = "YOUR_WECHAT_APP_ID";

    /**
     * 多平台CPA端口 规则页
     */
    private static final String MULTIPLATFORM_CPA_INTRODUCE = "/spa/multiplatformCpa/rule.html";

    /**
     * 新房分销 页面
     */
    private static final String NEW_HOUSE_DISTRIBUTION = "/newhouse/distribution";

    /**
     * 上传图片
     */
    private static final String UPLOAD_IMAGE = "/ymd-api/app/file/uploadImage";

    private static final ApiConstants instance = new ApiConstants();

    private ApiConstants() {
    }

    public static ApiConstants getInstance() {
        return instance;
    }

    /**
     * 房源详情 H5, e.g. "https://m.example/details"; callers add the query.
     */
    public String getDETAILS() {
        return ConfigManager.getInstance().getH5Host() + ConfigManager.getInstance().getDetails();
    }

    /**
     * 支付页 H5
     */
    public String getPay() {
        return ConfigManager.getInstance().getH5Host() + ConfigManager.getInstance().getMobilePay();
    }

    /**
     * 上传图片 (multipart field "file")
     */
    public String getUplaodImage() {
        return ConfigManager.getInstance().getAuthHost() + UPLOAD_IMAGE;
    }

    public String getmultiplatformcpaIntroduce() {
        return ConfigManager.getInstance().getH5Host() + MULTIPLATFORM_CPA_INTRODUCE;
    }

    /**
     * 新房分销 page for the logged-in broker, identified by token and city.
     */
    public String getNewHouseUrl(String token) {
        return ConfigManager.getInstance().getH5Host2() + NEW_HOUSE_DISTRIBUTION
                + "?token=" + (token == null ? "" : token)
                + "&city=" + UserSystemTool.getCityEn()
                + "&device=android";
    }

    /**
     * Start of a wrapped share link; the caller appends the already encoded page URL and then
     * shareOuterEndUrl().
     */
    public String shareOuterHeaderUrl() {
        return ShareShellUrl.SHELL_HOST + "url=";
    }

    /**
     * End of a wrapped share link: the authorisation ext for the current broker.
     */
    public String shareOuterEndUrl() {
        return "&" + ShareShellUrl.SHELL_EXT + UserSystemTool.getUserId() + "-visitType:1";
    }

    /**
     * Start of a wrapped share link in the newer form; shareNewOuterEndUrl gives the rest.
     */
    public String shareNewOuterHeaderUrl() {
        return ShareShellUrl.SHELL_HOST;
    }

    /**
     * Rest of the newer wrapped share link: the ext for broker brokerId in city, with extra ext
     * parts appended when given, the extra data (JSON) when given, then the page URL, encoded.
     * Example: ("https://m.example/a?x=1", "42", "bj", "", "") gives
     * "ext=appName:jjr-brokerId:42-city:bj-visitType:1&url=https%3A%2F%2Fm.example%2Fa%3Fx%3D1".
     */
    public String shareNewOuterEndUrl(String url, String brokerId, String city, String ext, String datas) {
        StringBuilder result = new StringBuilder(ShareShellUrl.SHELL_EXT)
                .append(brokerId)
                .append("-city:")
                .append(city)
                .append("-visitType:1");
        if (!TextUtils.isEmpty(ext)) {
            result.append("-").append(ext);
        }
        if (!TextUtils.isEmpty(datas)) {
            result.append("&datas=").append(URLEncoder.encode(datas));
        }
        result.append("&url=").append(URLEncoder.encode(url == null ? "" : url));
        return result.toString();
    }
}
