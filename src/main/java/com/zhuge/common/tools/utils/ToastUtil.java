package com.zhuge.common.tools.utils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Short and long toasts for a context.
 */
public class ToastUtil {

    private ToastUtil() {
    }

    public static void showShortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A short toast that shows the given picture (its message, if any, is the toast's text).
     */
    public static void showShortToast(Context context, String msg, int imageRes) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        ImageView image = new ImageView(context);
        image.setImageResource(imageRes);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(image);
        if (msg != null && msg.length() > 0) {
            TextView text = new TextView(context);
            text.setText(msg);
            layout.addView(text);
        }
        toast.setView(layout);
        toast.show();
    }

    public static void showLongToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
