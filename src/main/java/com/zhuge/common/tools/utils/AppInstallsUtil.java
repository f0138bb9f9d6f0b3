/*
 * Answers whether other apps are present on the device. isAppInstalled reads the full
 * installed-package list, but only after the stored privacy-consent flag is true.
 * isAliPayInstalled instead asks the package manager whether any activity can open the alipays
 * scheme URI, with no consent check.
 */
package com.zhuge.common.tools.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class AppInstallsUtil {

    /**
     * Package names that can be passed to isAppInstalled as packagename.
     */
    public static final String DOUYIN_PACKAGENAME = "com.ss.android.ugc.aweme";
    public static final String KUAISHOU_PACKAGENAME = "com.smile.gifmaker";
    public static final String QQMAP_PACKAGENAME = "com.tencent.map";
    public static final String AUTONAVI_PACKAGENAME = "com.autonavi.minimap";
    public static final String BAIDUMAP_PACKAGENAME = "com.baidu.BaiduMap";


    /**
     * Returns false without querying the package manager when context is null or the consent flag
     * is unset or false. Otherwise it matches packagename exactly against every installed package
     * name.
     */
    public static boolean isAppInstalled(Context context, String packagename) {
        if (context == null) {
            return false;
        }
        //如果用户没有同意隐私协议，不获取安装列表
        if (!SharedPreferenceUtil.getBoolean("is_user_agree_privacy_policy", false)) {
            return false;
        }

        // Flags 0 asks for basic package info only. The names are gathered into a list so that
        // contains does an exact, case-sensitive string match.
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        List<String> packagenames = new ArrayList<>();
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                packagenames.add(packageInfos.get(i).packageName);
            }
        }
        return packagenames.contains(packagename);
    }

    public static boolean isAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Resolving does not launch anything. A non-null component means at least one installed
        // activity accepts ACTION_VIEW for this URI. Context must be non-null here, since it is
        // dereferenced directly.
        final ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }
}
