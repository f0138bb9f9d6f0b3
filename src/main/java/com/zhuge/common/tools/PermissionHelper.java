/*
 * Declares two static permission-request entry points, each given a listener to report the result.
 */
package com.zhuge.common.tools;

public final class PermissionHelper {

    public static void requestPermission(PermissionResultListener permissionResultListener) {
    }

    public static void requestPermissionFallback(PermissionResultListener permissionResultListener) {
    }


}
