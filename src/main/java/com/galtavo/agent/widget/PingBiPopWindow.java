/*
 * A popup with a single report option shown below an anchor view, whose label switches between
 * unblocking and reporting and blocking the person. Tapping the label calls the registered
 * OnPopClickListener. showWindow dims the window to 0.4 alpha and shows the popup as a dropdown
 * offset 10 and 20 pixels, and dismissal routes to hideWindow.
 */
package com.galtavo.agent.widget;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zhuge.common.ui.widegt.BasePopupWindow;
import com.galtavo.agent.R;

public class PingBiPopWindow extends BasePopupWindow {
    private final View parentView;
    private TextView tvReport;
    private OnPopClickListener onPopClickListener;

    public PingBiPopWindow(Activity window) {
        super(window);
        parentView = LayoutInflater.from(window).inflate(R.layout.pop_report_layout, null);
        tvReport = parentView.findViewById(R.id.tv_report);
        popupWindow = new PopupWindow(parentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Setting a background drawable lets outside touches dismiss the popup on older Android
        // versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(this);
        tvReport.setOnClickListener(this);
        // This replaces the listener set above, so dismissal calls hideWindow instead of the empty
        // onDismiss.
        popupWindow.setOnDismissListener(this::hideWindow);
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onClick(View v) {
        // The popup is not dismissed here, so the listener has to close it.
        if (onPopClickListener!=null){
            onPopClickListener.onPopClick();
        }
    }

    @Override
    public void showWindow(View anchor) {
        super.showWindow(anchor);
        setAlpha(0.4f);
        popupWindow.showAsDropDown(anchor, 10, 20);
    }

    public void setOnPopClickListener(OnPopClickListener onPopClickListener) {
        this.onPopClickListener = onPopClickListener;
    }

    public interface OnPopClickListener{
        void onPopClick();
    }

    public void setPingBi(boolean isPingBi){
        // true shows the label for removing the report and block, and false shows the label for
        // reporting and blocking this person.
        tvReport.setText(isPingBi ? "解除举报与屏蔽" : "举报并屏蔽此人");
    }

}
