package com.zhuge.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Changes the bound phone: shows the current number, takes the new one and hands it to
 * onBindPhone on 确定.
 */
public class BindPhoneDialog extends Dialog {

    public final TextView currentView;
    public final EditText phoneView;

    public BindPhoneDialog(Context context) {
        super(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(0xFFFFFFFF);
        currentView = new TextView(context);
        currentView.setTextColor(0xFF999999);
        content.addView(currentView);
        phoneView = new EditText(context);
        phoneView.setHint("请输入新的手机号");
        phoneView.setInputType(InputType.TYPE_CLASS_PHONE);
        content.addView(phoneView);
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setTextColor(0xFF1A66FF);
        confirm.setGravity(Gravity.CENTER);
        confirm.setPadding(0, padding, 0, 0);
        confirm.setOnClickListener(v -> {
            onBindPhone(phoneView.getText().toString().trim());
            dismiss();
        });
        content.addView(confirm);
        setContentView(content);
    }

    public void setCurrentPhoneNum(String phone) {
        currentView.setText("当前绑定手机号：" + (phone == null ? "" : phone));
    }

    /** The new number; the host sends it. */
    public void onBindPhone(String phone) {
    }
}
