/*
 * Singleton that hands an Activity to ActivityTool.launch, so callers reach that static call
 * through INSTANCE or getInstance().
 */
package app.bridge;

import android.app.Activity;

import androidx.annotation.NonNull;

import launcher.ActivityTool;

public class ActivityHelper {
    public static final ActivityHelper INSTANCE = new ActivityHelper();

    public static ActivityHelper getInstance() {
        return INSTANCE;
    }

    public void launch(@NonNull Activity activity) {
        ActivityTool.launch(activity);
    }
}
