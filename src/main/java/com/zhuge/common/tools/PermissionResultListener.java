/*
 * Callbacks for permission results; onDenied returning true suppresses the settings dialog, and
 * the two defaults report that dialog's buttons.
 */
package com.zhuge.common.tools;

import java.util.List;

public interface PermissionResultListener {
    void onGranted(List<String> grantPermissions);

    boolean onDenied(List<String> deniedPermissions);
    default void cancle() {
    }
    default void gosetting() {
    }

}
