package com.zhuge.common.ui.widegt;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The photo source sheet: 拍照 (position 0), 从相册选择 (position 1) and 取消; a pick is passed to
 * the listener with this dialog, which the listener may dismiss.
 */
public class DialogTakePhoto extends Dialog {

    public interface OnPhotoClickListener {
        void onClick(Dialog dialog, int position);
    }

    public DialogTakePhoto(Context context, int themeResId, OnPhotoClickListener listener) {
        this(context, null, themeResId, listener);
    }

    public DialogTakePhoto(Context context, String title, int themeResId, OnPhotoClickListener listener) {
        super(context, themeResId);
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(0xFFFFFFFF);
        if (title != null) {
            sheet.addView(row(context, title, 0xFF999999));
        }
        String[] items = {"拍照", "从相册选择"};
        for (int i = 0; i < items.length; i++) {
            final int position = i;
            TextView item = row(context, items[i], 0xFF333333);
            item.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onClick(DialogTakePhoto.this, position);
                }
            });
            sheet.addView(item);
        }
        TextView cancel = row(context, "取消", 0xFF333333);
        cancel.setOnClickListener(v -> dismiss());
        sheet.addView(cancel);
        setContentView(sheet, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    private static TextView row(Context context, String text, int color) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextColor(color);
        row.setTextSize(16);
        row.setGravity(Gravity.CENTER);
        row.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        return row;
    }
}
