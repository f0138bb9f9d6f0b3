package com.zhuge.common.ui.widegt;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The home page's "more" popup below its button: 拍视频 and 扫一扫, each reported to the listener.
 */
public class HomeMoreWindow extends PopupWindow {

    public interface OnPopClickListener {
        void onPopVideoClick();

        void onPopQrCodeClick();
    }

    public OnPopClickListener listener;

    public HomeMoreWindow(Activity activity) {
        super(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        content.addView(item(activity, "拍视频", v -> {
            if (listener != null) listener.onPopVideoClick();
        }));
        content.addView(item(activity, "扫一扫", v -> {
            if (listener != null) listener.onPopQrCodeClick();
        }));
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    private static TextView item(Activity activity, String text, View.OnClickListener click) {
        TextView item = new TextView(activity);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        item.setPadding(padding * 2, padding, padding * 2, padding);
        item.setGravity(Gravity.CENTER);
        item.setText(text);
        item.setTextColor(0xFF333333);
        item.setOnClickListener(click);
        return item;
    }

    public void setOnPopClickListener(OnPopClickListener listener) {
        this.listener = listener;
    }

    public void showWindow(View anchor) {
        showAsDropDown(anchor);
    }

    public void hideWindow() {
        dismiss();
    }
}
