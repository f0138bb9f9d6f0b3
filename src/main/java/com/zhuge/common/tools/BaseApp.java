/*
 * Base Application for the apps. At startup it records the package version, then publishes itself
 * through the static `getApp()`. On Android P and above it also prepares a per-process WebView
 * data directory and checks that directory's lock file. Subclasses must supply `getClientBaseUrl`.
 */
package com.zhuge.common.tools;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

public abstract class BaseApp extends Application {

    /**
     * Set in `onCreate`, so `getApp()` returns null until the Application has been created.
     */
    private static BaseApp application;


    /**
     * 获取客户端域名
     */
    public abstract String getClientBaseUrl();

    private int versionCode;
    private String versionName;

    public  String getBaseUrl() {
        return "https://api.example";
    }



    @Override
    public void onCreate() {
        super.onCreate();
        PackageManager packageManager = getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            // If the package lookup fails, `versionCode` stays 0 and `versionName` stays null.
            versionCode = packageInfo.versionCode;
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        application = this;
        handleWebViewDir();
    }

    public static BaseApp getApp() {
        return application;
    }

    /**
     * Runs only on API 28+. A process whose name differs from the package name gets the WebView
     * data-directory suffix, and the same suffix is used to locate the lock file. Any exception is
     * swallowed, so startup continues.
     */
    private void handleWebViewDir() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        try {
            String processName = getProcessName();
            String suffix = "";
            if (!TextUtils.equals(getPackageName(), processName)) {
                // An empty process name never equals the package name, so it reaches this branch
                // and falls back to the package name as the suffix.
                processName = TextUtils.isEmpty(processName) ? getPackageName() : processName;
                WebView.setDataDirectorySuffix(processName);
                suffix = "_" + processName;
            }
            tryLockOrRecreateFile(suffix);
        } catch (Exception ignored) {
        }
    }

    @TargetApi(Build.VERSION_CODES.P)
    private void tryLockOrRecreateFile(String suffix) {
        String lockFilePath = getDataDir().getAbsolutePath() + "/app_webview" + suffix +
                "/webview_data.lock";
        File lockFile = new File(lockFilePath);
        if (lockFile.exists()) {
            try (RandomAccessFile file = new RandomAccessFile(lockFile, "rw")) {
                FileLock lock = file.getChannel().tryLock();
                if (lock != null) {
                    lock.close();
                } else {
                    createFile(lockFile, lockFile.delete());
                }
            } catch (Exception e) {
                e.printStackTrace();
                createFile(lockFile, lockFile.exists() && lockFile.delete());
            }
        }
    }

    /**
     * The file is recreated only when `success` reports that the deletion went through and the
     * file is now absent. Creation errors are ignored.
     */
    private static void createFile(File lockFile, boolean success) {
        try {
            if (success) {
                if (!lockFile.exists()) {
                    lockFile.createNewFile();
                }
            }
        } catch (Exception ignored) {
        }
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    private static final String DEFAULT_PROCESS_NAME = "com.example.agent";
}
