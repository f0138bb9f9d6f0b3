/*
 * Keeps the app's server hosts and web page addresses in one lazily created instance, backed by a
 * private SharedPreferences file named "config_pre". Setters ignore null, empty or unchanged
 * input, write the value with apply() and then cache it in a field. Page getters check the cached
 * field first, then the stored value, then a built-in default. Host getters read only from
 * preferences. init(Context) must run before any method that touches preferences, or those calls
 * throw NullPointerException on the null reference. The debug flag starts false and no method here
 * assigns it, so the release branches are the ones that run.
 */
package com.zhuge.common.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.zhuge.common.tools.constants.ApiConstants;
import com.zhuge.common.tools.utils.AgencyColors;
import com.zhuge.common.tools.utils.LogUtils;

import java.util.Iterator;

import org.json.JSONObject;

public class ConfigManager {
    // 外部链接
    private String details;
    /**
     * Cached values written by the setters. The page fields are read back by their getters, but
     * the host fields (authHost, cHost, h5Host, h5Host2, host, versionHost, newHouseHost,
     * wechatAppid, newYMDHost) are used only for the setters' equality check. They are null after
     * each process start, so the first setter call always rewrites the stored value even if it is
     * unchanged.
     */
    private String sensor;
    private String sensorConfigure;
    private String sensorServer;
    private String authHost;
    private String cHost;
    private String h5Host;
    private String h5Host2;
    private String host;
    private String versionHost;
    private String newHouseHost;
    private String wechatAppid;

    private String newYMDHost;

    private String agreementProtocol;
    private String houseWap;
    private String shareHouseInfo;
    private String shareHouseShop;
    private String shareNewHouseInfo;
    private String shareNewHouseShop;
    private String mobilePay;
    private String kefuEmail;
    private String pushFilterDomains;

    private String noCard;

    private String userProtocol;

    private String usualQuestion;

    private String zhugeRedCoinRule;

    private String zhugeServiceAgreement;


    /**
     * Private preference keys for hosts and the share app id. Nothing in this class writes
     * upload_file_key, so getUploadFile returns its default unless that key is already in the
     * file.
     */
    private final String share_id_key = "share_id_key";
    private final String h5_host_key = "h5_host_key";
    private final String h5_host_2_key = "h5_host_2_key";
    private final String host_key = "host_key";
    private final String c_host_key = "c_host_key";
    private final String version_host_key = "version_host_key";
    private final String auth_host_key = "auth_host_key";
    private final String new_house_host_key = "new_house_host_key";
    private final String upload_file_key = "upload_file_key";

    /**
     * Holds the whole JSON object last passed to setColors, stored as a string.
     */
    private final String colors_key = "colors_key";

    /**
     * Stays null until init runs.
     */
    private SharedPreferences preferences;
    /**
     * Public keys under which the page values are stored in preferences, one per getter/setter
     * pair below.
     */
    public static final String SHENCE_URL = "scUrl";
    public static final String SHENCE_CONFIGURE_URL = "scConfigURL";
    public static final String SC_SERVER_URL = "scServerURL";
    public static final String DETAILS_URL = "details";
    public static final String AGREEMENT_PROTOCOL_URL = "agreementProtocol";
    public static final String HOUSE_WAP_URL = "houseWap";
    public static final String SHARE_HOUSE_INFO_URL = "shareHouseInfo";
    public static final String SHARE_HOUSE_SHOP_URL = "shareHouseShop";
    public static final String SHARE_NEW_HOUSE_INFO_URL = "shareNewHouseInfo";
    public static final String SHARE_NEW_HOUSE_SHOP_URL = "shareNewHouseShop";
    public static final String MOBILE_PAY_URL = "mobilePay";
    public static final String KEFU_EMAIL_URL = "kefuEmail";
    public static final String NO_CARD_URL = "noCard";
    public static final String USER_PROTOCOL_URL = "userProtocol";
    public static final String USUAL_QUESTION_URL = "usualQuestion";


    public static final String PushFilterDomainsKey = "pushFilterDomains";
    public static final String ZHUGE_RED_COIN_RULE_URL = "zhugeRedCoinRule";

    //服务协议
    public static final String ZHUGE_SERVICE_AGREEMENT_URL = "zhugeServiceAgreement";

    /**
     * When true, page getters return fixed defaults without reading fields or preferences, and
     * page setters neither store nor cache; host setters ignore it.
     */
    private boolean debug = false;

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile ConfigManager instance;

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        // The first check avoids locking once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * Each call replaces the preferences reference; the file name and private mode are fixed, so
     * repeated calls point at the same stored data.
     */
    public void init(Context context) {
        preferences = context.getSharedPreferences("config_pre", Context.MODE_PRIVATE);
    }

    /**
     * Example of the lookup order used by the page getters: details is null, the file holds "/x"
     * under "details", so "/x" is returned; if nothing is stored, "/details" is returned.
     */
    public String getDetails() {
        if (debug) {
            return "/details";
        }
        String tempDetails = details;
        if (TextUtils.isEmpty(tempDetails)) {
            tempDetails = preferences.getString(DETAILS_URL, "/details");
        }
        return tempDetails;
    }

    public String getShenCeConfigure() {
        // In debug this returns only the path, without the analytics base that the release branch
        // prepends.
        if (debug) {
            return "/config/?project=app";
        }
        String tempDetails = TextUtils.isEmpty(sensorConfigure) ? null : getShenCeUrl() + sensorConfigure;
        if (TextUtils.isEmpty(tempDetails)) {
            tempDetails = getShenCeUrl() + preferences.getString(SHENCE_CONFIGURE_URL, "/config/?project=app");
        }

        return tempDetails;
    }

    public String getShenCeServer() {
        if (debug) {
            // Unlike getShenCeConfigure, the debug value here is a complete URL with its own host,
            // port and query.
            return "http://analytics.example:8106/sa?token=YOUR_SC_TOKEN&project=apptest";
        }
        // Same rule as getShenCeConfigure: the cached suffix wins; otherwise the stored suffix or
        // "/sa?project=app" is appended to getShenCeUrl().
        String tempDetails = TextUtils.isEmpty(sensorServer) ? null : getShenCeUrl() + sensorServer;
        if (TextUtils.isEmpty(tempDetails)) {
            tempDetails = getShenCeUrl() + preferences.getString(SC_SERVER_URL, "/sa?project=app");
        }

        return tempDetails;
    }


    public String getAgreementProtocol() {
        if (debug) {
            return "/spa/agreement/agreement.html";
        }
        String tempDetails = agreementProtocol;
        if (TextUtils.isEmpty(tempDetails)) {
            tempDetails = preferences.getString(AGREEMENT_PROTOCOL_URL, "/spa/agreement/agreement.html");
        }
        return tempDetails;
    }

    public String getHouseWap() {
        if (debug) {
            return "/spa/view/#details";
        }
        String tempDetails = houseWap;
        if (TextUtils.isEmpty(tempDetails)) {
            tempDetails = preferences.getString(HOUSE_WAP_URL, "/spa/view/#details");
        }
        return tempDetails;
    }

    public String getShareHouseInfo() {
        if (debug) {
            return "/house";
        }
        String tempDetails = shareHouseInfo;
        if (TextUtils.isEmpty(tempDetails)) {
            tempDetails = preferences.getString(SHARE_HOUSE_INFO_URL, "/house");
        }
        return tempDetails;
    }

    public String getShareHouseShop() {
        if (debug) {
            return "/cloud.html";
        }
        String tempDetails = shareHouseShop;
        if (TextUtils.isEmpty(tempDetails)) {
            tempDetails = preferences.getString(SHARE_HOUSE_SHOP_URL, "/cloud.html");
        }
        return tempDetails;
    }

    public String getShareNewHouseInfo() {
        if (debug) {
            return "/newhouse";
        }
        String tempDetails = shareNewHouseInfo;
        if (TextUtils.isEmpty(tempDetails)) {
            tempDetails = preferences.getString(SHARE_NEW_HOUSE_INFO_URL, "/newhouse");
        }
        return tempDetails;
    }

    public String getShareNewHouseShop() {
        if (debug) {
            return "/newCloud.html";
        }
        String tempDetails = shareNewHouseShop;
        if (TextUtils.isEmpty(tempDetails)) {
            tempDetails = preferences.getString(SHARE_NEW_HOUSE_SHOP_URL, "/newCloud.html");
        }
        return tempDetails;
    }

    public String getUserProtocol() {
        if (debug) {
            return "/mobileSingle/vipagreement/vipagreement.html";
        }
        String tempDetails = userProtocol;
        if (TextUtils.isEmpty(tempDetails)) {
            tempDetails = preferences.getString(USER_PROTOCOL_URL, "/mobileSingle/vipagreement/vipagreement.html");
        }
        return tempDetails;
    }

    public String getMobilePay() {
        if (debug) {
            return "/mobileSingle/pay/index.html";
        }
        String tempDetails = mobilePay;
        if (TextUtils.isEmpty(tempDetails)) {
            tempDetails = preferences.getString(MOBILE_PAY_URL, "/mobileSingle/pay/index.html");
        }
        return tempDetails;
    }


    public String getkefuEmail() {
        if (debug) {
            return "support@mail.example";
        }
        String tempDetails = kefuEmail;
        if (TextUtils.isEmpty(tempDetails)) {
            tempDetails = preferences.getString(KEFU_EMAIL_URL, "support@mail.example");
        }
        return tempDetails;
    }

    /**
     * From here on the defaults are absolute URLs, and the debug and release branches differ in
     * host, not just in path.
     */
    public String getZhugeRedCoinRule() {
        if (debug) {
            return "https://assets-staging.example/static/app/cb_law.html";
        }
        String tempDetails = zhugeRedCoinRule;
        if (TextUtils.isEmpty(tempDetails)) {
            tempDetails = preferences.getString(ZHUGE_RED_COIN_RULE_URL, "https://assets.example/static/app/cb_law.html");
        }
        return tempDetails;
    }


    public String getUsualQuestion() {
        if (debug) {
            return "https://assets-staging.example/static/app/B_agreement/questionAll.html";
        }
        String tempDetails = usualQuestion;
        if (TextUtils.isEmpty(tempDetails)) {
            tempDetails = preferences.getString(USUAL_QUESTION_URL, "https://assets.example/static/app/B_agreement/questionAll.html");
        }
        return tempDetails;
    }

    public String getNoCard() {
        if (debug) {
            return "https://assets-staging.example/static/app/B_agreement/qust3.html";
        }
        String tempDetails = noCard;
        if (TextUtils.isEmpty(tempDetails)) {
            tempDetails = preferences.getString(NO_CARD_URL, "https://assets.example/static/app/B_agreement/qust3.html");
        }
        return tempDetails;
    }

    public String getZhugeServiceAgreement() {
        if (debug) {
            return "https://assets-staging.example/static/app/assure.html";
        }
        String tempDetails = zhugeServiceAgreement;
        if (TextUtils.isEmpty(tempDetails)) {
            tempDetails = preferences.getString(ZHUGE_SERVICE_AGREEMENT_URL, "https://assets.example/static/app/assure.html");

        }
        return tempDetails;
    }


    /**
     * Fixed address with no field, preference key or setter; only the debug flag chooses between
     * the two URLs.
     */
    public String getZhugeServiceClause() {
        if (debug) {
            return "https://assets-staging.example/static/app/clause.html";
        }
        return "https://assets.example/static/app/clause.html";
    }


    /**
     * Has no debug branch. It falls back to the stored value, and then to an empty string when
     * nothing is stored.
     */
    public String getPushFilterDomains() {
        String tempDetails = pushFilterDomains;
        if (!TextUtils.isEmpty(tempDetails)) {
            return tempDetails;
        }
        return preferences.getString(PushFilterDomainsKey, "");
    }

    /**
     * Appends the suffix to the string form of the external storage directory; it uses neither
     * preferences nor any setter.
     */
    public String getFilePath() {
        return Environment.getExternalStorageDirectory() + "/Pictures/YunMenDian/";
    }


    /**
     * Base used by getShenCeConfigure and getShenCeServer. The base and suffix are joined as-is,
     * so a stored base ending in "/" gives a double slash before "config".
     */
    public String getShenCeUrl() {
        if (debug) {
            return "https://analytics.example:8006";
        }
        String temp = sensor;
        if (TextUtils.isEmpty(temp)) {
            temp = preferences.getString(SHENCE_URL, "https://analytics.example:8006");
        }
        return temp;
    }

    /**
     * Host getters read preferences on every call and ignore the cached host fields, so a value
     * set by setAuthHost is visible here as soon as apply() has updated the in-memory preferences.
     */
    public String getAuthHost() {
        return preferences.getString(auth_host_key, "https://auth-api.example");
    }

    public String getCHost() {
        return preferences.getString(c_host_key, "https://capi.example");
    }

    /**
     * Fixed value that ignores anything stored under c_host_key by setCHost.
     */
    public String getCHostUrl() {
        return "https://capi.example";
    }

    public String getNewC() {
        return "https://capi.example";
    }

    /**
     * Returns null, not an empty string, when setColors has never stored anything.
     */
    public String getColors() {
        return preferences.getString(colors_key, null);
    }

    public String getH5Host() {
        return preferences.getString(h5_host_key, "https://m.example");
    }

    public String getH5Host2() {
        return preferences.getString(h5_host_2_key, "https://h5.example");
    }

    public String getHost() {
        return preferences.getString(host_key, "https://legacy-api.example");
    }

    public String getReleaseHost() {
        return "https://legacy-api.example";
    }

    public String getNewHouseHost() {
        return preferences.getString(new_house_host_key, "https://gateway.example");
    }

    public String getShareWachatAppid() {
        return preferences.getString(share_id_key, ApiConstants.productWechatAppid);
    }

    public String getVersionHost() {
        // Reads the preference twice, once for the log line and once for the result.
        Log.d("HostConfig", "getVersionHost: " + preferences.getString(version_host_key, "http://version.example"));
        return preferences.getString(version_host_key, "http://version.example");
    }

    public String getAgreement() {
        return "https://assets.example/static/app/privacy.html";
    }

    public String getUploadFile() {
        return preferences.getString(upload_file_key, "https://uploads.example");
    }

    /**
     * The equality check compares against the cached field, not the stored value. apply() commits
     * to disk asynchronously, but getHost sees the new value straight away.
     */
    public void setHost(String host) {
        if (TextUtils.isEmpty(host) || host.equals(this.host)) {
            return;
        }
        preferences.edit().putString(host_key, host).apply();
        this.host = host;
    }

    public void setVersionHost(String host) {
        if (TextUtils.isEmpty(host) || host.equals(this.versionHost)) {
            return;
        }
        Log.d("HostConfig", "setVersionHost: " + host);
        preferences.edit().putString(version_host_key, host).apply();
        this.versionHost = host;
    }

    public void setAuthHost(String host) {
        if (TextUtils.isEmpty(host) || host.equals(this.authHost)) {
            return;
        }
        preferences.edit().putString(auth_host_key, host).apply();
        this.authHost = host;
    }

    public void setCHost(String host) {
        if (TextUtils.isEmpty(host) || host.equals(this.cHost)) {
            return;
        }
        preferences.edit().putString(c_host_key, host).apply();
        this.cHost = host;
    }

    public void setH5Host(String host) {
        if (TextUtils.isEmpty(host) || host.equals(this.h5Host)) {
            return;
        }
        preferences.edit().putString(h5_host_key, host).apply();
        this.h5Host = host;
    }

    public void setH5Host2(String host) {
        if (TextUtils.isEmpty(host) || host.equals(this.h5Host2)) {
            return;
        }
        preferences.edit().putString(h5_host_2_key, host).apply();
        this.h5Host2 = host;
    }

    public void setNewHouseHost(String host) {
        if (TextUtils.isEmpty(host) || host.equals(this.newHouseHost)) {
            return;
        }
        preferences.edit().putString(new_house_host_key, host).apply();
        this.newHouseHost = host;
    }

    public void setShareWachatAppid(String wachatAppid) {
        if (TextUtils.isEmpty(wachatAppid) || wachatAppid.equals(this.wechatAppid)) {
            return;
        }
        preferences.edit().putString(share_id_key, wachatAppid).apply();
        this.wechatAppid = wachatAppid;
    }

    /**
     * In debug mode the call returns after the guard without storing or caching anything.
     */
    public void setShenCeUrl(String url) {
        if (TextUtils.isEmpty(url) || url.equals(this.sensor)) {
            return;
        }
        if (!debug) {
            LogUtils.d("config", url);
            preferences.edit().putString(SHENCE_URL, url).apply();
            this.sensor = url;
        }
    }

    public void setShenCeConfigure(String url) {
        if (TextUtils.isEmpty(url) || url.equals(this.sensorConfigure)) {
            return;
        }
        if (!debug) {
            LogUtils.d("config", url);
            preferences.edit().putString(SHENCE_CONFIGURE_URL, url).apply();
            this.sensorConfigure = url;
        }
    }

    public void setShenCeServer(String url) {
        if (TextUtils.isEmpty(url) || url.equals(this.sensorServer)) {
            return;
        }
        if (!debug) {
            LogUtils.d("config", url);
            preferences.edit().putString(SC_SERVER_URL, url).apply();
            this.sensorServer = url;
        }
    }

    public void setDetails(String url) {
        if (TextUtils.isEmpty(url) || url.equals(this.details)) {
            return;
        }
        if (!debug) {
            LogUtils.d("config", url);
            preferences.edit().putString(DETAILS_URL, url).apply();
            this.details = url;
        }
    }

    public void setAgreementProtocol(String url) {
        if (TextUtils.isEmpty(url) || url.equals(this.agreementProtocol)) {
            return;
        }
        if (!debug) {
            LogUtils.d("config", url);
            preferences.edit().putString(AGREEMENT_PROTOCOL_URL, url).apply();
            this.agreementProtocol = url;
        }
    }

    public void setHouseWap(String url) {
        if (TextUtils.isEmpty(url) || url.equals(this.houseWap)) {
            return;
        }
        if (!debug) {
            LogUtils.d("config", url);
            preferences.edit().putString(HOUSE_WAP_URL, url).apply();
            this.houseWap = url;
        }
    }

    public void setMobilePay(String url) {
        if (TextUtils.isEmpty(url) || url.equals(this.mobilePay)) {
            return;
        }
        if (!debug) {
            LogUtils.d("config", url);
            preferences.edit().putString(MOBILE_PAY_URL, url).apply();
            this.mobilePay = url;
        }
    }

    public void setKefuEmail(String email) {
        if (TextUtils.isEmpty(email) || email.equals(this.kefuEmail)) {
            return;
        }
        if (!debug) {
            LogUtils.d("config", email);
            preferences.edit().putString(KEFU_EMAIL_URL, email).apply();
            this.kefuEmail = email;
        }
    }

    public void setShareHouseInfo(String url) {
        if (TextUtils.isEmpty(url) || url.equals(this.shareHouseInfo)) {
            return;
        }
        if (!debug) {
            LogUtils.d("config", url);
            preferences.edit().putString(SHARE_HOUSE_INFO_URL, url).apply();
            this.shareHouseInfo = url;
        }
    }

    public void setNoCard(String url) {
        if (TextUtils.isEmpty(url) || url.equals(this.noCard)) {
            return;
        }
        if (!debug) {
            LogUtils.d("config", url);
            preferences.edit().putString(NO_CARD_URL, url).apply();
            this.noCard = url;
        }
    }


    public void setUsualQuestion(String url) {
        if (TextUtils.isEmpty(url) || url.equals(this.usualQuestion)) {
            return;
        }
        if (!debug) {
            LogUtils.d("config", url);
            preferences.edit().putString(USUAL_QUESTION_URL, url).apply();
            this.usualQuestion = url;
        }
    }


    public void setUserProtocol(String url) {
        if (TextUtils.isEmpty(url) || url.equals(this.userProtocol)) {
            return;
        }
        if (!debug) {
            LogUtils.d("config", url);
            preferences.edit().putString(USER_PROTOCOL_URL, url).apply();
            this.userProtocol = url;
        }
    }

    public void setZhugeRedCoinRule(String url) {
        if (TextUtils.isEmpty(url) || url.equals(this.zhugeRedCoinRule)) {
            return;
        }
        if (!debug) {
            LogUtils.d("config", url);
            preferences.edit().putString(ZHUGE_RED_COIN_RULE_URL, url).apply();
            this.zhugeRedCoinRule = url;
        }
    }


    public void setZhugeServiceAgreement(String url) {
        if (TextUtils.isEmpty(url) || url.equals(this.zhugeServiceAgreement)) {
            return;
        }
        if (!debug) {
            LogUtils.d("config", url);
            preferences.edit().putString(ZHUGE_SERVICE_AGREEMENT_URL, url).apply();
            this.zhugeServiceAgreement = url;
        }
    }


    /**
     * Only null is rejected, so an empty string is stored and clears the list. There is no
     * equality check, so every non-null call writes.
     */
    public void setPushFilterDomains(String domains) {
        if (domains == null) {
            return;
        }
        preferences.edit().putString(PushFilterDomainsKey, domains).apply();
        this.pushFilterDomains = domains;
    }


    public void setShareHouseShop(String url) {
        if (TextUtils.isEmpty(url) || url.equals(this.shareHouseShop)) {
            return;
        }
        if (!debug) {
            LogUtils.d("config", url);
            preferences.edit().putString(SHARE_HOUSE_SHOP_URL, url).apply();
            this.shareHouseShop = url;
        }
    }

    public void setShareNewHouseInfo(String url) {
        if (TextUtils.isEmpty(url) || url.equals(this.shareNewHouseInfo)) {
            return;
        }
        if (!debug) {
            LogUtils.d("config", url);
            preferences.edit().putString(SHARE_NEW_HOUSE_INFO_URL, url).apply();
            this.shareNewHouseInfo = url;
        }
    }

    /**
     * Stored under the literal key "ymd", which getNewYMDHost reads with its own default.
     */
    public void setNewYMDHost(String host) {
        if (TextUtils.isEmpty(host) || host.equals(this.newYMDHost)) {
            return;
        }
        preferences.edit().putString("ymd", host).apply();
        this.newYMDHost = host;
    }

    public String getNewYMDHost() {
        return preferences.getString("ymd", "https://store-gateway.example");
    }

    public void setShareNewHouseShop(String url) {
        if (TextUtils.isEmpty(url) || url.equals(this.shareNewHouseShop)) {
            return;
        }
        if (!debug) {
            LogUtils.d("config", url);
            preferences.edit().putString(SHARE_NEW_HOUSE_SHOP_URL, url).apply();
            this.shareNewHouseShop = url;
        }
    }


    public void setColors(JSONObject obj) {
        // Android's JSONObject.names() returns null for an object with no keys, so an empty object
        // changes nothing and is not stored.
        if (null == obj || null == obj.names()) {
            return;
        }

        Iterator<String> keys = obj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // optString gives non-string values such as numbers in their string form before they
            // reach AgencyColors.
            String value = obj.optString(key);
            // Colors are pushed to AgencyColors key by key before the JSON is persisted, so the
            // in-memory palette updates even while the write is still pending.
            AgencyColors.getInstance().updateColor(key, value);
        }
        // The whole object is stored on every call, with no equality check. getColors returns this
        // string, not the individual colors.
        preferences.edit().putString(colors_key, obj.toString()).apply();
    }

}
