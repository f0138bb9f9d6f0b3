package com.zhuge.common.ui.widegt;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shown after a daily sign-in: how many days in a row the agent has signed in, a choice to be
 * reminded (开启提醒) and a button that closes it and hands the choice to the listener.
 */
public class DialogSignDays extends Dialog {

    public interface OnRemindListener {
        void onClick(Dialog dialog, boolean isOpenRemind);
    }

    public DialogSignDays(Context context, int themeResId, Integer combo, OnRemindListener listener) {
        super(context, themeResId);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        box.setBackgroundColor(0xFFFFFFFF);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        box.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText("签到成功");
        title.setTextColor(0xFF333333);
        title.setTextSize(18);
        box.addView(title);
        TextView days = new TextView(context);
        days.setText("已连续签到" + (combo == null ? 0 : combo) + "天");
        days.setTextColor(0xFF666666);
        days.setTextSize(15);
        box.addView(days);
        CheckBox remind = new CheckBox(context);
        remind.setText("开启提醒");
        box.addView(remind);
        TextView ok = new TextView(context);
        ok.setText("我知道了");
        ok.setTextColor(0xFF1A66FF);
        ok.setTextSize(16);
        ok.setGravity(Gravity.CENTER);
        ok.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(DialogSignDays.this, remind.isChecked());
            }
        });
        box.addView(ok);
        setContentView(box, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
