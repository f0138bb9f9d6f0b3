/*
 * Implements PermissionRequester for a plain Context with no Activity: the rationale is queried
 * reflectively, intents start in a new task, and result-based launches are refused.
 */
package app.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.Method;

public class ContextPermissionRequester extends PermissionRequester {
    public Context context;
    public ContextPermissionRequester(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldShowRationale(String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        Class<?> packageClass = packageManager.getClass();
        try {
            // The method is looked up by name on the runtime PackageManager class; if it is
            // absent, inaccessible or throws, the catch below turns that into false.
            Method shouldShowRequestPermissionRationale = packageClass.getMethod("shouldShowRequestPermissionRationale", String.class);
            if (!shouldShowRequestPermissionRationale.isAccessible()) {
                shouldShowRequestPermissionRationale.setAccessible(true);
            }
            return (Boolean) shouldShowRequestPermissionRationale.invoke(packageManager, permission);
        }catch (Exception e){
            return false;
        }
    }

    @Override
    public void startIntent(Intent intent) {
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void startIntentForResult(Intent intent, int requestCode) {
        // Always throws; only the Activity-backed requester supports result launches.
        throw new UnsupportedOperationException("Unsupported operation.");
    }
}
