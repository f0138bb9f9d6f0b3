package launcher;

import android.app.Activity;

import com.zhuge.common.tools.utils.ActivityManager;

import router.Router;

/**
 * After the account is cancelled: closes every open screen and opens the phone login.
 */
public class ActivityTool {

    public static void launch(Activity activity) {
        ActivityManager.getInstance().finishAllActivity();
        Router.getInstance().build("/common/phone_login").navigation(activity);
    }
}
