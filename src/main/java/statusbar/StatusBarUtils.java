package statusbar;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar set-up for the screens: drawn by the app, in the given colour.
 */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    /**
     * Lets the window draw the status bar's background and hides the view with the given id (the
     * action bar's container) when the window has one.
     */
    public static void setupStatusBar(Window window, int actionBarContainerId) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View actionBar = window.findViewById(actionBarContainerId);
        if (actionBar != null) {
            actionBar.setVisibility(View.GONE);
        }
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
