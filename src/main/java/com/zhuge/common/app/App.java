/*
 * Application entry point that initialises app-wide services and holds state shared across
 * screens. onCreate sets up routing first, then stops at once in any process other than the
 * default one. In the default process it goes on to install the crash handler, the lifecycle
 * callback, the static instance, the Retrofit client with its per-domain hosts, and the
 * OkHttpUtils client. A background thread then opens the database and sends the user-status and
 * marketing-day requests. Small persistent values live in SharedPreferences or files: the
 * marketing days, the messaging token with a same-day limit, and the cached location.
 */
package com.zhuge.common.app;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import app.network.RetrofitProvider;

import observer.ApiObserver;
import rx.RxSchedulers;

import io.reactivex.disposables.Disposable;

import com.zhuge.common.entity.MarketingDayEntity;
import com.zhuge.common.greendao.DaoMaster;
import com.zhuge.common.greendao.DaoSession;
import com.zhuge.common.model.Location;
import com.zhuge.common.network.ConfigManager;
import com.zhuge.common.network.interceptor.ParamsInterceptor;
import com.zhuge.common.network.interceptor.UserInterceptor;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.sql.MySQLiteOpenHelper;
import com.zhuge.common.tools.BaseApp;
import com.zhuge.common.tools.time.TimeUtils;
import com.zhuge.common.tools.utils.AgencyColors;
import com.zhuge.common.tools.utils.CrashHandler;
import com.zhuge.common.tools.utils.FileUtils;
import com.zhuge.common.tools.utils.HookHelper;
import com.zhuge.common.tools.utils.InitializeUtil;
import com.zhuge.common.tools.utils.LogUtils;
import com.zhuge.common.tools.utils.SPUtils;
import com.zhuge.common.tools.utils.SharedPreferenceUtil;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.tools.utils.UserSystem;
import com.zhuge.net.exception.ApiException;
import com.zhy.http.okhttp.OkHttpUtils;

import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import logging.LogFilter;
import logging.LogHelper;

import router.Router;

import io.reactivex.plugins.RxJavaPlugins;

public class App extends BaseApp {
    private AgencyColors agencyColors;
    /**
     * Assigned only in onCreate, after the process check. In non-default processes, and before
     * that point, getApp returns null.
     */
    private static App app;
    private List<IPluginModule> pluginModuleList;
    private static final String TAG = "App";
    private List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Volatile because it is written on the startup background thread and read from other threads.
     * It is null until setupDatabase finishes.
     */
    private volatile DaoSession daoSession;
    /**
     * Public so other code can reach the callback, for example to read the current stack-top
     * activity.
     */
    public ALifecycleCallback mCallbacks = new ALifecycleCallback();
    private boolean isOpenMain;
    /***
     * 房源是否跳失败页面
     */
    private boolean isShowHouseExceptionLayout = true;

    private Location location;
    private String street;

    public String getStreet() {
        return street;
    }

    private ToastUtils toastUtils;

    public boolean isFirstStart() {
        return isFirstStart;
    }

    public void setIsFirstStart(boolean isFirstStart) {
        this.isFirstStart = isFirstStart;
    }

    private boolean isFirstStart = true;

    private String isHouseStatus = "1";

    public String getIsHouseStatus() {
        return isHouseStatus;
    }

    public void setIsHouseStatus(String isHouseStatus) {
        this.isHouseStatus = isHouseStatus;
    }
    /**
     * Finds the current process name by matching this pid against the running-process list.
     * Returns null when the service or the list is unavailable, or when no entry matches.
     */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        if(activityManager == null){
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> appProcessList = activityManager
                .getRunningAppProcesses();
        if(appProcessList == null || appProcessList.isEmpty()){
            return null;
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcessList) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }
    /**
     * RetrofitUrlManager wraps the builder so requests can be sent to the hosts registered in
     * initNetInfo. All three timeouts are 20 seconds.
     */
    private static OkHttpClient getOkhttpClient(){
        OkHttpClient.Builder builder = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(20, TimeUnit.SECONDS)//设置读取超时时间
                .addInterceptor(new ParamsInterceptor())//参数拦截器
                .addInterceptor(new UserInterceptor()));//用户拦截器
        //添加日志拦截器
        okHttpAddLog(builder);
        return builder
                .writeTimeout(20, TimeUnit.SECONDS)//设置写的超时时间
                .build();
    }
    /**
     * 打印拦截
     *
     * @param builder builder
     */
    private static void okHttpAddLog(OkHttpClient.Builder builder) {
        // Each log line is written under the "http" tag at info level.
        HttpLoggingInterceptor.Logger loggerInterceptor = message -> {
            android.util.Log.i("http", message);
        };
        // Interceptors run in the order added, so the log shows requests after ParamsInterceptor
        // and UserInterceptor have changed them. In debuggable builds, BODY level logs headers and
        // full bodies under the "http" tag; other builds log nothing.
        HttpLoggingInterceptor.Level level = (getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
        builder.addInterceptor(new HttpLoggingInterceptor(loggerInterceptor).setLevel(level));
    }
    /**
     * Reads the process name from /proc/<pid>/cmdline; trim also strips the trailing NUL
     * characters. Any exception returns null, including the NullPointerException raised when
     * readLine returns null on an empty file.
     */
    public static String getProcessName() {
        try {
            File file = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            String processName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onCreate() {
        // Router.init runs before the process check, so every process gets routing even though the
        // rest of the setup runs only in the default process.
        super.onCreate();
        //模块化路由初始化
        Router.init(this);
        String processName = getProcessName(this);
        // If the name cannot be found (null), startup goes ahead as if this were the default
        // process.
        if (processName != null) {
            boolean defaultProcess = processName.equals(getPackageName());
            if (!defaultProcess) {
                return;
            }
        }
        CrashHandler.getInstance().init(this);
        registerActivityLifecycleCallbacks(mCallbacks);
        app = this;
        // The filter returns false for every level and tag, so LogHelper output is turned off.
        LogHelper.addLogFilter(new LogFilter() {
            @Override
            public boolean isLoggable(int level, @Nullable String tag) {
                return false;
            }
        });
        hook();
        // ConfigManager must be initialised before getHost is read on the next lines. It is
        // initialised again on the background thread below.
        ConfigManager.getInstance().init(getApp());
        agencyColors = AgencyColors.getInstance();
        // Creates the provider that getDefaultInstance returns later. The ALifecycleCallback
        // status requests and marketingDayReq both depend on it.
        RetrofitProvider.getInstance(getOkhttpClient(), ConfigManager.getInstance().getHost());
        //替换请求地址
        initNetInfo();
        //SSL 认证
        initOkhttpUtils();

        // Called before the background thread starts.
        InitializeUtil.init(this);

        // The return value is discarded; the same preference is read again in marketingDayReq.
        SharedPreferenceUtil.getBoolean(
                "is_user_agree_privacy_policy", false);
        // The database and the startup requests run off the main thread. Callers of getDaoSession
        // may therefore see null for a short time after launch.
        new Thread(() -> {
            setupDatabase();
            ConfigManager.getInstance().init(getApp());
            // 更新用户的登录状态和token信息
            UserSystem.getInstance().updateUserStatusRequest();
            //营销日
            marketingDayReq();
        }).start();
        // RxJava sends errors it cannot deliver to this handler. They are only logged instead of
        // reaching the default handler, which would crash the thread.
        RxJavaPlugins.setErrorHandler(throwable -> {
            LogUtils.e("rxjava异常"+throwable.getMessage());
        });//在程序入口处调用
    }

    /**
     * A separate client for OkHttpUtils, with default settings and none of the interceptors or
     * timeouts of the Retrofit client.
     */
    private void initOkhttpUtils() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .build();
        OkHttpUtils.initClient(okHttpClient);
    }

    private void hook() {
        HookHelper.tryHookWindowSession();
    }

    public static App getApp() {
        return app;
    }

    /**
     * Uses the "host_key" value from the "config_pre" preferences, or the built-in URL when no
     * value is stored.
     */
    @Override
    public String getBaseUrl() {
        SharedPreferences config_pre = getSharedPreferences("config_pre", Context.MODE_PRIVATE);
        return config_pre.getString("host_key", "https://oldapi-house.cloudeagle.cn");
    }

    /**
     * Maps domain names to hosts taken from ConfigManager. RetrofitUrlManager sends requests
     * tagged with one of these names to the matching host.
     */
    public static void initNetInfo() {
        RetrofitUrlManager.getInstance().putDomain("zhuge", ConfigManager.getInstance().getCHost());
        RetrofitUrlManager.getInstance().putDomain("galtavo", ConfigManager.getInstance().getHost());
        RetrofitUrlManager.getInstance().putDomain("upload", ConfigManager.getInstance().getReleaseHost());
        RetrofitUrlManager.getInstance().putDomain("newymd", ConfigManager.getInstance().getNewYMDHost());
        RetrofitUrlManager.getInstance().putDomain("zhugec", ConfigManager.getInstance().getNewC());
        RetrofitUrlManager.getInstance().putDomain("ymdUploadFile", ConfigManager.getInstance().getUploadFile());
        RetrofitUrlManager.getInstance().putDomain("ymdVersion", ConfigManager.getInstance().getVersionHost());
        RetrofitUrlManager.getInstance().putDomain("ymdauthentication", ConfigManager.getInstance().getAuthHost());
    }

    /**
     * Opening a writable database can create or upgrade the file. It runs on the startup
     * background thread, and daoSession is assigned once it finishes.
     */
    private void setupDatabase() {
        //相当于得到数据库的SQLiteDatabase
        MySQLiteOpenHelper helper = new MySQLiteOpenHelper(this, "jingjiren3.db", null);
        //获取数据库对象
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDatabase());
        //获取dao对象管理者
        daoSession = daoMaster.newSession();
    }

    public List<Bitmap> getBitmaps() {
        return bitmaps;
    }

    public void setBitmaps(List<Bitmap> bitmaps) {
        this.bitmaps = bitmaps;
    }

    public AgencyColors getAgencyColors() {
        return agencyColors;
    }

    public boolean isOpenMain() {
        return isOpenMain;
    }

    public void setOpenMain(boolean openMain) {
        isOpenMain = openMain;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public boolean isShowHouseExceptionLayout() {
        return isShowHouseExceptionLayout;
    }

    /**
     * Instance version that onCreate uses. It matches this pid, skips entries with no name, and
     * returns null on any exception or when nothing matches.
     */
    private String getProcessName(Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
            if (am == null) {
                return null;
            }

            List<ActivityManager.RunningAppProcessInfo> processInfo = am.getRunningAppProcesses();
            if (processInfo == null) {
                return null;
            }
            for (ActivityManager.RunningAppProcessInfo info : processInfo) {
                if (info.pid == android.os.Process.myPid() && info.processName != null) {
                    return info.processName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /***
     * 营销日
     * @return
     */
    public int getApiMarketingDay() {
        // Returns 0 when no marketing day has been stored.
        SharedPreferences sharedPreferences = getSharedPreferences("api_marketing_Day", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("api_marketing_Day_key", 0);
    }

    public void setApiMarketingDay(int MarketingDay) {
        SharedPreferences sharedPreferences = getSharedPreferences("api_marketing_Day", Context.MODE_PRIVATE);
        // commit writes synchronously, so the value is on disk before the method returns.
        sharedPreferences.edit().putInt("api_marketing_Day_key", MarketingDay).commit();
    }

    /***
     * 营销日
     * @return
     */
    public int getLoacalMarketingDay() {
        SharedPreferences sharedPreferences = getSharedPreferences("loacal_marketing_Day", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("loacal_marketing_Day_key", 0);
    }

    public List<IPluginModule> getPluginModuleList() {
        return pluginModuleList;
    }

    public void setPluginModuleList(List<IPluginModule> pluginModuleList) {
        this.pluginModuleList = pluginModuleList;
    }

    public void setLoacalMarketingDay(int MarketingDay) {
        SharedPreferences sharedPreferences = getSharedPreferences("loacal_marketing_Day", Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt("loacal_marketing_Day_key", MarketingDay).commit();
    }

    /**
     * Saves the current time next to the token. getRongyunToken uses this time to decide whether
     * the token is still usable.
     */
    public void setRongyunToken(String token) {
        SPUtils.put("updateRongYunTokenFlag", TimeUtils.getNowTimeString());
        SharedPreferences sharedPreferences = getSharedPreferences("pre_rong_yun_info", Context.MODE_PRIVATE);
        sharedPreferences.edit().putString("pre_rong_yun_token_key", token).commit();
    }

    public void setShowHouseExceptionLayout(boolean showHouseExceptionLayout) {
        isShowHouseExceptionLayout = showHouseExceptionLayout;
    }

    /**
     * The token is returned only if it was saved on the same day. Example: saved at 09:00, read at
     * 18:00 the same day gives the token; read the next morning gives null, even though the token
     * is still stored. With no saved time, the fallback timestamp is not today, so null is
     * returned.
     */
    public String getRongyunToken() {
        //判断token获取时间
        String updateRongYunTokenFlag = (String) SPUtils.get("updateRongYunTokenFlag", "2000-01-01 00:00:00");
        if (!TimeUtils.isSameDay(updateRongYunTokenFlag)) {
            return null;
        }
        SharedPreferences sharedPreferences = getSharedPreferences("pre_rong_yun_info", Context.MODE_PRIVATE);
        return sharedPreferences.getString("pre_rong_yun_token_key", null);
    }

    public String getShumDeviceId() {
        // Reads "device_id" from a preferences file named after the package plus "_dna"; returns
        // null if the key is absent.
        SharedPreferences sharedPreferences = getApp().getSharedPreferences(getApp().getPackageName() + "_dna", Context.MODE_PRIVATE);
        return sharedPreferences.getString("device_id", null);
    }

    public ToastUtils getToastUtils() {
        // Created lazily on first use, with no synchronisation.
        if (toastUtils == null) {
            toastUtils = new ToastUtils(this);
        }
        return toastUtils;
    }

    @Override
    public String getClientBaseUrl() {
        return ConfigManager.getInstance().getCHost();
    }
    public Location getLocation() {
        // Loaded lazily from the "user_location_info" file. If the read gives null, the next call
        // tries the file again.
        if (this.location == null) {
            location = (Location) FileUtils.read(this, "user_location_info");
        }
        return location;
    }

    public void setLocation(Location location) {
        // Updates the in-memory copy and the file together, so a later cold start reads the same
        // location.
        this.location = location;
        FileUtils.write(this, location, "user_location_info");
    }

    private void marketingDayReq() {
        // No request is sent until the user has agreed to the privacy policy.
        boolean isUserAgreePrivacyPolicy = SharedPreferenceUtil.getBoolean(
                "is_user_agree_privacy_policy", false);
        if (!isUserAgreePrivacyPolicy) {
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getTimeintervalWithWeek(param)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<MarketingDayEntity.DataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MarketingDayEntity.DataBean dataBean) {
                        // Only a positive start time is saved; zero or a negative value leaves the
                        // stored day as it was.
                        int yeterdayDay = dataBean.getStartTime();
                        if (yeterdayDay > 0) {
                            setApiMarketingDay(yeterdayDay);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }
}
