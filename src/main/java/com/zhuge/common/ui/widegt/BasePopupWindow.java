package com.zhuge.common.ui.widegt;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup over an activity: showWindow opens it (subclasses place it and dim the screen with
 * setAlpha), hideWindow closes it and takes the dimming away.
 */
public abstract class BasePopupWindow implements PopupWindow.OnDismissListener, View.OnClickListener {
    public final Activity activity;
    public PopupWindow popupWindow;

    public BasePopupWindow(Activity activity) {
        this.activity = activity;
    }

    public void showWindow(View anchor) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void hideWindow() {
        setAlpha(1f);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /** The activity's window alpha: below 1 dims what lies under the popup. */
    public void setAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
