package com.zhuge.common.tools.utils;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import com.zhuge.common.app.App;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.usersystem.UserSystemTool;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import app.network.RetrofitProvider;

import io.reactivex.schedulers.Schedulers;

/**
 * Older shared helpers: empty-value checks with fallbacks for display, phone checks, the call to
 * a broker, and the device report sent around login.
 */
public class LogicOlderUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Five or more of the same character in a row, e.g. "好好好好好".
     */
    private static final Pattern TEXT_REPEAT = Pattern.compile("(.)\\1{4,}", Pattern.DOTALL);

    private static final LogicOlderUtil instance = new LogicOlderUtil();

    private LogicOlderUtil() {
    }

    public static LogicOlderUtil getInstance() {
        return instance;
    }

    /**
     * Null or "".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Null, blank, or the text "null" that the server sends for missing values.
     */
    public static boolean isEmptyValue(String str) {
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    /**
     * str, or defaultValue when str is an empty value.
     */
    public static String isEmptyDefault(String str, String defaultValue) {
        return isEmptyValue(str) ? defaultValue : str;
    }

    /**
     * str, or "0" when str is an empty value, for counts such as rooms or halls.
     */
    public static String isEmptyZero(String str) {
        return isEmptyValue(str) ? "0" : str;
    }

    /**
     * str, or "其他" when str is an empty value, for names such as a company or a data source.
     */
    public static String isEmptyOthers(String str) {
        return isEmptyValue(str) ? "其他" : str;
    }

    /**
     * A number without needless decimals: "85.50" gives "85.5", "3.00" and "3." give "3". An
     * empty value gives "0"; text that is not a plain number is returned as it is.
     */
    public static String formatDot(String str) {
        if (isEmptyValue(str)) {
            return "0";
        }
        String value = str.trim();
        if (!value.matches("^-?\\d+(\\.\\d*)?$") || !value.contains(".")) {
            return value;
        }
        while (value.endsWith("0")) {
            value = value.substring(0, value.length() - 1);
        }
        if (value.endsWith(".")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

    /**
     * An 11-digit mainland mobile number starting with 13 to 19. Null gives false.
     */
    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }

    /**
     * True when the text repeats one character five or more times in a row.
     */
    public static boolean matchTextRepeat(String text) {
        return text != null && TEXT_REPEAT.matcher(text).find();
    }

    /**
     * Calls a broker about a house: asks for the phone permission, then confirms and dials
     * phone (the virtual number when the house has one). houseId, brokerPhone and userName say
     * which house, broker and caller the call is about, for the log.
     */
    public static void phoneToBroker(Activity activity, String houseId, String phone, String brokerPhone, String userName) {
        if (activity == null || TextUtils.isEmpty(phone)) {
            return;
        }
        LogUtils.d("phoneToBroker", "house:" + houseId + " broker:" + brokerPhone + " caller:" + userName);
        PhoneCallUtil.callPhoneCompetence(activity, phone);
    }

    /**
     * Reports this device (model, system, app version, device id and the device details
     * gathered by DevicesUtil) for the current broker, if any, to /ymd-api/app/broker/setDevices.
     * Sent only after the privacy policy was accepted; the answer and any error are ignored.
     */
    public void setDevicesRequest() {
        if (!SharedPreferenceUtil.getBoolean("is_user_agree_privacy_policy", false)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        putIfPresent(params, DevicesUtil.getInstance().getInfo());
        putIfPresent(params, "broker_id", UserSystemTool.getUserId());
        putIfPresent(params, "username", UserSystemTool.getUserName());
        putIfPresent(params, "device_id", DevicesUtil.getImei(App.getApp()));
        putIfPresent(params, "device_version", Build.MODEL);
        putIfPresent(params, "os", "android");
        putIfPresent(params, "os_version", Build.VERSION.RELEASE);
        putIfPresent(params, "app_version", App.getApp().getVersionName());
        RetrofitProvider.getDefaultInstance()
                .createService(DefautService.class)
                .getSetDevices(params)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                }, throwable -> LogUtils.d("setDevicesRequest", String.valueOf(throwable.getMessage())));
    }

    /**
     * Form fields may not be null, so missing values are left out.
     */
    private static void putIfPresent(Map<String, String> params, String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
    }

    private static void putIfPresent(Map<String, String> params, Map<String, String> values) {
        for (Map.Entry<String, String> entry : values.entrySet()) {
            putIfPresent(params, entry.getKey(), entry.getValue());
        }
    }
}
