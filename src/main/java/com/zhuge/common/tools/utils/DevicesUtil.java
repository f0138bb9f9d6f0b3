/*
 * Gathers device, network and screen details and fetches remote configuration. A lazily created
 * singleton fills a synchronized map in init, including a MAC address and, later from a background
 * thread, the public IP; getInfo hands out copies of that map. The identifier methods and the MAC
 * lookup check a stored privacy-consent flag and, without it, fall back to a stored device id or
 * an empty string. updateNetConfig runs at most once per calendar day and chains a color request;
 * collectionDeviceInfoRequest posts SIM and device details and ignores the reply.
 */
package com.zhuge.common.tools.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import observer.ApiObserver;
import rx.RxSchedulers;

import io.reactivex.disposables.Disposable;

import com.google.gson.JsonObject;
import com.zhuge.common.app.App;
import com.zhuge.common.network.ConfigManager;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.exception.ApiException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import app.network.RetrofitProvider;

import push.DeviceIdHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.net.URL;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class DevicesUtil {


    public  static final String getIpInfo = "http://ip.taobao.com/service/getIpInfo.php?ip=myip";
    public static final String getIpInfo2 = "http://ip.taobao.com/service/getIpInfo2.php?ip=myip";
    private  static final String  TAG = "DevicesUtil";
    /**
     * dp转换px
     * @return px值
     */
    public static int dp2px(float dp) {
        // Uses the system display metrics rather than a Context, and the cast truncates: 10.9 px
        // becomes 10, unlike dip2px, which rounds.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
    /**
     * Holds the details written by init and by initNetIp's worker thread; it is synchronized
     * because those writes can overlap with reads from callers.
     */
    private Map<String, String> map = Collections.synchronizedMap(new HashMap<String, String>());
    /**
     * volatile lets the double-checked lock in getInstance publish a fully constructed instance to
     * other threads.
     */
    private static volatile DevicesUtil instance = null;

    private DevicesUtil() {
    }

    public static DevicesUtil getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (DevicesUtil.class) {
                if (instance == null) {
                    instance = new DevicesUtil();
                }
            }
        }
        return instance;
    }

    @SuppressLint("HardwareIds")
    public static String getImei(Context context) {
        // Without the consent flag no hardware id is read. The id saved under device_id in the
        // package-named _dna preferences is returned instead, or null if none was saved.
        boolean agreePrivacyPolicy = SharedPreferenceUtil.getBoolean("is_user_agree_privacy_policy", false);

        if (!agreePrivacyPolicy) {


            SharedPreferences sp = App.getApp().getSharedPreferences(App.getApp().getPackageName() + "_dna", Context.MODE_PRIVATE);
            return sp.getString("device_id", null);

        }
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            // Above Android P, the ANDROID_ID setting is returned instead of any telephony id.
            if (sdkInt > Build.VERSION_CODES.P) {
                return Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            int checkSelfPermission = ContextCompat.checkSelfPermission(context, sdkInt >= Build.VERSION_CODES.Q ? Manifest.permission.READ_PHONE_NUMBERS : Manifest.permission.READ_PHONE_STATE);
            // With the phone permission granted, Android O and later use getImei and older
            // versions use getDeviceId.
            if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    return tm.getImei();
                }
                return tm.getDeviceId();
            }
        } catch (Throwable throwable) {
        }
        // Reached when the permission is missing or any telephony call throws; it returns the same
        // stored id as the no-consent path.
        SharedPreferences sp = App.getApp().getSharedPreferences(App.getApp().getPackageName() + "_dna", Context.MODE_PRIVATE);
        return sp.getString("device_id", null);
    }

    @SuppressLint("MissingPermission")
    public static String getUUID(final Context context) {

        // Each term is the last digit of a Build field's length, so a 7-character BOARD adds 7 and
        // a 12-character one adds 2. With 13 fields, the result is a 15-digit string that stays
        // fixed for a given build.
        final String dev = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) + (Build.USER.length() % 10);
        String serial = null;
        // Consent is checked only after dev is built; without it the method returns an empty
        // string.
        if (!SharedPreferenceUtil.getBoolean("is_user_agree_privacy_policy", false)) {
            return "";
        }
        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // getSerial throws a SecurityException without the phone-state permission. That
                // exception, and a null serial whose hashCode call throws, both end in the catch.
                serial = Build.getSerial();

            } else {
                serial = Build.SERIAL;
            }
            // The two string hashes become the high and low 64 bits, each sign-extended from int,
            // so the same build and serial always give the same UUID text.
            return new UUID(dev.hashCode(), serial.hashCode()).toString();

        } catch (Exception e) {
            boolean agreePrivacyPolicy = SharedPreferenceUtil.getBoolean("is_user_agree_privacy_policy", false);
            if (agreePrivacyPolicy) {
                // The fallback takes the low bits from ANDROID_ID instead of the serial and keeps
                // the same high bits from dev.
                String androidId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                serial = androidId;
            } else {
                return "";
            }
            return new UUID(dev.hashCode(), serial.hashCode()).toString();
        }
    }

    public Map<String, String> getInfo() {
        // Copying iterates the map, and a synchronizedMap must be locked by hand while iterating.
        // The returned HashMap is a snapshot, so later puts, such as the IP arriving from
        // initNetIp, do not show up in it.
        synchronized (map) {
            return new HashMap<>(map);
        }
    }


    /**
     * px转换dp
     *
     * @param context
     * @param pxValue
     * @return dp值
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest whole number: 100 px at density 2.75
        // is 36.36, which gives 36.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * dp转化成为像素单位
     *
     * @param dipValue
     * @param context
     * @return
     */
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding: 10 dp at density 2.75 is 27.5, and adding 0.5 makes it 28.
        return (int) (dipValue * scale + 0.5F);
    }

    /**
     * px转换sp
     *
     * @param context
     * @param pxValue
     * @return sp值
     */
    public static int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // scaledDensity includes the user's font-size setting, so the result changes with that
        // setting and not only with screen density.
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * sp转换px
     *
     * @param context
     * @param spValue
     * @return px值
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // 14 sp at a scaledDensity of 3.0 is 42.0, and adding 0.5 before truncating still gives
        // 42.
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Run this before relying on getInfo. Each call overwrites existing keys, and the ip entries
     * appear only after the background lookup started at the end finishes.
     */
    public void init(Context context) {
        String carrier = "";
        TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        carrier = telManager.getNetworkOperatorName();


        final String model = Build.MODEL; // 设备型号
        final String os_version = Build.VERSION.RELEASE; // 系统版本

        final String manufacturer = Build.MANUFACTURER;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        @SuppressWarnings("deprecation")
        final int screen_width = wm.getDefaultDisplay().getWidth(), screen_height = wm.getDefaultDisplay().getHeight();

        map.put("s_manufacturer", manufacturer);
        map.put("s_model", model);
        map.put("s_os", "Android");
        map.put("s_os_version", os_version);
        // Booleans and ints are stored as text, for example "true" and "1080".
        map.put("s_wifi", NetUtils.isWifi(context) + "");
        map.put("s_screen_width", screen_width + "");
        map.put("s_screen_height", screen_height + "");

        // An empty operator name leaves any earlier s_carrier value in place instead of writing an
        // empty one.
        if (!TextUtils.isEmpty(carrier))
            map.put("s_carrier", carrier);

        map.put("s_app_version", App.getApp().getVersionName());

        // A null interface name takes the first listed interface that has a hardware address.
        String macAddress = getMACAddress(null);
        // getMACAddress returns an empty string without consent or on any error, so the mac key is
        // always written with a non-null value.
        map.put("mac", macAddress);

        // Starts the public-IP lookup on another thread; init returns before the IP is known.
        initNetIp(getIpInfo);
    }
    /**
     * 获取mac地址
     */
    private String getMACAddress(String interfaceName) {
        // The consent check comes first, so no interface is listed without it.
        if (!SharedPreferenceUtil.getBoolean("is_user_agree_privacy_policy", false)) {
            return "";
        }
        try {
            // Any failure while listing or reading interfaces ends in the catch, which leads to an
            // empty result.
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (interfaceName != null) {
                    if (!intf.getName().equalsIgnoreCase(interfaceName)) continue;
                }
                byte[] mac = intf.getHardwareAddress();
                // A matching interface without an address is skipped, and later interfaces are
                // tried.
                if (mac == null) continue;
                StringBuilder buf = new StringBuilder();
                // Each byte becomes two uppercase hex digits and a colon, with negative bytes
                // printed unsigned. For example, bytes 0x0A and 0xFF give "0A:FF:" before the
                // trailing colon is dropped.
                for (int idx = 0; idx < mac.length; idx++)
                    buf.append(String.format("%02X:", mac[idx]));
                // A zero-length address leaves the builder empty, so an empty string is returned
                // and later interfaces are not tried.
                if (buf.length() > 0) buf.deleteCharAt(buf.length() - 1);
                return buf.toString();
            }
        } catch (Exception ex) {
        }
        return "";
    }

    /**
     * Counts initNetIp calls for the instance's lifetime, and nothing here resets it. That caps
     * lookups at two: the first URL plus one retry with the second.
     */
    public int count = 0;



    /**
     * Returns true at most once per calendar day in the device's time zone. It records the current
     * time as soon as it passes, before any request is made, so a request that then fails still
     * uses up that day. A call at 23:59 and another at 00:01 the next day both pass.
     */
    private boolean canMakeApiCall() {
        String PREF_NAME = "APICallPrefs";
        String KEY_LAST_CALL_DATE = "lastCallDate";
        SharedPreferences prefs = App.getApp().getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // 0 means no call was recorded yet, and that case skips the same-day test.
        long lastCallDate = prefs.getLong(KEY_LAST_CALL_DATE, 0);

        Calendar lastCallCalendar = Calendar.getInstance();
        lastCallCalendar.setTimeInMillis(lastCallDate);

        Calendar currentCalendar = Calendar.getInstance();

        // 检查是否是同一天
        if (lastCallDate != 0 && currentCalendar.get(Calendar.DAY_OF_YEAR) == lastCallCalendar.get(Calendar.DAY_OF_YEAR)
                && currentCalendar.get(Calendar.YEAR) == lastCallCalendar.get(Calendar.YEAR)) {
            return false;
        }

        // 更新上次调用日期
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(KEY_LAST_CALL_DATE, currentCalendar.getTimeInMillis());
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so an
        // immediate second call already sees today's date.
        editor.apply();

        return true;
    }


    public void updateNetConfig(){

        if (!canMakeApiCall()){
            return;
        }

        // The millisecond timestamp makes every request URL different, so a cache cannot answer
        // with an earlier copy.
        OkHttpUtils.getInstance()
                .get()
                .url("https://files.example/app/config/config_android_jjr.json?time="+System.currentTimeMillis())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String dateString, int id) {
                        // An empty body is ignored, and nothing in ConfigManager changes.
                        if (!TextUtils.isEmpty(dateString)) {
                            try {
                                JSONObject object = new JSONObject(dateString);
                                {
                                    // optString returns an empty string for a key missing under
                                    // net, and that empty value is still passed to its setter,
                                    // replacing the earlier value.
                                    JSONObject netObject = object.optJSONObject("net");
                                    if (netObject != null) {
                                        String h5Url = netObject.optString("h5");
                                        String url = netObject.optString("url");

                                        String shenceUrl = netObject.optString("scUrl");
                                        String userProtocol = netObject.optString("userProtocol");
                                        String shence_server = netObject.optString("scServerURL");
                                        String shence_config = netObject.optString("scConfigURL");
                                        String agreementProtocol = netObject.optString("agreementProtocol");

                                        String house_wap = netObject.optString("houseWap");
                                        String mobile_pay = netObject.optString("mobilePay");
                                        String shareHouseInfo = netObject.optString("shareHouseInfo");
                                        String shareHouseShop = netObject.optString("shareHouseShop");
                                        String shareNewHouseInfo = netObject.optString("shareNewHouseInfo");
                                        String shareNewHouseShop = netObject.optString("shareNewHouseShop");

                                        String details = netObject.optString("details");
                                        String noCard = netObject.optString("noCard");
                                        String usualQuestion = netObject.optString("usualQuestion");
                                        String zhugeServiceAgreement = netObject.optString("zhugeServiceAgreement");
                                        String packageAgreement =netObject.optString("zhugeRedCoinRule");
                                        String kefuEmail = netObject.optString("kefuEmail");

                                        ConfigManager.getInstance().setShenCeServer(shence_server);
                                        ConfigManager.getInstance().setShenCeUrl(shenceUrl);
                                        ConfigManager.getInstance().setShenCeConfigure(shence_config);
                                        ConfigManager.getInstance().setUserProtocol(userProtocol);
                                        ConfigManager.getInstance().setAgreementProtocol(agreementProtocol);
                                        ConfigManager.getInstance().setHouseWap(house_wap);
                                        ConfigManager.getInstance().setMobilePay(mobile_pay);
                                        ConfigManager.getInstance().setShareHouseInfo(shareHouseInfo);
                                        ConfigManager.getInstance().setShareHouseShop(shareHouseShop);
                                        ConfigManager.getInstance().setShareNewHouseInfo(shareNewHouseInfo);
                                        ConfigManager.getInstance().setShareNewHouseShop(shareNewHouseShop);

                                        ConfigManager.getInstance().setDetails(details);
                                        ConfigManager.getInstance().setNoCard(noCard);
                                        ConfigManager.getInstance().setUsualQuestion(usualQuestion);
                                        ConfigManager.getInstance().setZhugeServiceAgreement(zhugeServiceAgreement);
                                        ConfigManager.getInstance().setZhugeRedCoinRule(packageAgreement);
                                        ConfigManager.getInstance().setKefuEmail(kefuEmail);
                                    }
                                }
                                // Runs whenever the body parsed as JSON, whether or not a net
                                // object was present; a parse failure goes to the catch and skips
                                // it.
                                updateAgencyColor();
                                String push_filterDomains = object.optString("pushFilterDomains");
                                if(push_filterDomains != null){
                                    ConfigManager.getInstance().setPushFilterDomains(push_filterDomains);
                                }
                                Log.e("xunlongjue", "配置信息请求结果 " + dateString);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }

                    // Request errors are dropped. Because canMakeApiCall has already recorded
                    // today, no new attempt happens until the next day.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                });

    }

    /**
     * 查询外网ip地址
     */
    public void initNetIp(final String url)
    {
        // The counter is checked before the thread starts, so the third and later calls return
        // without any request.
        count++;
        if(count>2)return;
        // The blocking connection runs on a new thread because Android does not allow network
        // access on the main thread.
        new Thread()
        {
            @Override
            public void run() {

                InputStream inputStream = null;
                InputStreamReader inputreader = null;
                BufferedReader buffreader = null;
                try
                {


                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setUseCaches(false);
                    // Only a 200 response is read; any other status ends the thread without a
                    // retry.
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK)
                    {
                        inputStream = conn.getInputStream();

                        inputreader = new InputStreamReader(inputStream);
                        buffreader = new BufferedReader(inputreader);

                        String line;
                        StringBuilder stringBuilder =new StringBuilder();
                        //最好在将字节流转换为字符流的时候 进行转码
                        while ((line = buffreader.readLine()) != null)

                            stringBuilder.append(line + "\n");

                        Log.d(TAG,stringBuilder.toString());



                        // The lines are joined with newlines and parsed as one JSON object;
                        // malformed text goes to the catch without a retry.
                        JSONObject jsobj = new JSONObject(stringBuilder.toString());
                        // optInt gives 0 when code is absent, so a reply without a code counts as
                        // success. A non-zero code retries with the second URL, subject to count.
                        if(jsobj.optInt("code")!= 0){
                            initNetIp(getIpInfo2);
                            return;
                        }
                        JSONObject data = jsobj.optJSONObject("data");
                        // A success reply with no data object also retries.
                        if(data==null){
                            initNetIp(getIpInfo2);
                            return;
                        }

                        String ip = data.optString("ip");
                        // The same address goes under two keys; optString gives an empty string if
                        // ip is missing.
                        map.put("ip", ip);
                        map.put("s_ip", ip);
                        Log.d(TAG,"ip:"+ip);


                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }finally {
                    // Each reader or stream is closed only if it was opened, so a failure before
                    // reading skips the unset ones.
                    try {
                        if (buffreader != null) {
                            buffreader.close();
                        }
                        if (inputreader != null) {
                            inputreader.close();
                        }

                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();

    }


    /**
     * 请求颜色配置，有更新时保存
     */
    private void updateAgencyColor() {
        HashMap<String, String> params = new HashMap<>();
        params.put("md5_str",null);

        RetrofitProvider.getDefaultInstance()
                .createService(DefautService.class)
                .getSourceColor(params)
                .observeOn(RxSchedulers.mainThread()).subscribe(new ApiObserver<JsonObject>() {
            @Override
            public void onNext(JsonObject jsonObject) {
                JSONObject jsonObj = null;
                try {
                    jsonObj = new JSONObject(jsonObject.toString());
                    JSONObject data = jsonObj.optJSONObject("data");
                    // The payload is nested: data.update decides whether to save, and data.data
                    // holds the colors. When update is false, nothing is saved even if colors are
                    // present.
                    if (data != null) {
                        JSONObject datas = data.optJSONObject("data");

                        if (data.optBoolean("update")) {

                            if (datas != null) {
                                ConfigManager.getInstance().setColors(datas);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }

            // Request errors are ignored, so the stored colors stay as they were.
            @Override
            public void onError(ApiException throwable) {
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }

    /**
     * Sends the push registration id, SIM and network details, the model, the stored id, the user
     * name and the channel. The reply and any error are discarded.
     */
    public void collectionDeviceInfoRequest(){
        Map<String, String> build = new HashMap<>();
        build.put("push_registrationid",  DeviceIdHelper.getInstance().getDeviceId());


        TelephonyManager tm=(TelephonyManager) App.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        String countryCode = tm.getSimCountryIso();
        String simmcc = tm.getSimOperator();
        String carrierName = tm.getSimOperatorName();
        String networkCountryIso = tm.getNetworkCountryIso();
        String simNetWorkCode = tm.getNetworkOperator();

        build.put("simoperatorname", carrierName);
        build.put("simnetworkcode", simNetWorkCode);
        build.put("simcountryiso", countryCode);
        build.put("simoperator", simmcc);
        build.put("networkcountryiso", networkCountryIso);
        build.put("device_version", Build.MODEL);
        SharedPreferences sp = App.getApp().getSharedPreferences(App.getApp().getPackageName() + "_dna", Context.MODE_PRIVATE);
        // Reads the stored device_id directly, without the consent check that getImei applies; the
        // value is null if none was saved.
        String deviceId = sp.getString("device_id", null);
        build.put("device_only_id",deviceId);
        build.put("is_weak","1");
        build.put("username",UserSystemTool.getUserName());
        build.put("channel_qudao", ChannelUtil.getChannel(App.getApp()));
        RetrofitProvider.getDefaultInstance()
                .createService(DefautService.class)
                .getJjrZgzfrzgzfdevice(build)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ApiObserver<JsonObject>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onNext(JsonObject value) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

}
