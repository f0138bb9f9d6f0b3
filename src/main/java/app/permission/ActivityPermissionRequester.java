/*
 * Implements PermissionRequester on top of an Activity, forwarding rationale checks and intent
 * launches straight to it; the Activity itself serves as the Context.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class ActivityPermissionRequester extends PermissionRequester {
    public Activity activity;

    public ActivityPermissionRequester(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldShowRationale(String permission) {
        // Runtime permission rationale exists only from API 23 (M) upward, so older devices always
        // report false here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public void startIntent(Intent intent) {
        activity.startActivity(intent);
    }

    @Override
    public void startIntentForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

}
