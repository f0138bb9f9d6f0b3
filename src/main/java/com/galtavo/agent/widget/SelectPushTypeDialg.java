/*
 * A bottom-anchored dialog with a wheel of two fixed push-type labels that starts on the one equal
 * to currentType. OK passes the wheel's selected label to the abstract onTypeSelect and closes;
 * Cancel only closes. The constructor shows the dialog right away, and initData must fill typeList
 * before initView builds the wheel from it.
 */
package com.galtavo.agent.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zhuge.common.ui.wheelview.WheelView;
import com.galtavo.agent.R;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectPushTypeDialg extends Dialog {

    private Context mContext;
    private WheelView mWheelView;
    private TextView mOk;
    private TextView mCancel;
    private List<String> typeList = new ArrayList<>();
    private String mCurrentType;

    public SelectPushTypeDialg(@NonNull Context context, String currentType) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        this.mCurrentType = currentType;
        initData();
        initView();
    }

    private void initData() {
        typeList.add("推广楼盘");
        typeList.add("推广房源");
    }

    private void initView() {
        // The dialog is shown during construction, and the window attributes and content view
        // below are then applied to the live window.
        show();
        Window win = getWindow();
        //设置弹出窗位置
        win.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = win.getAttributes();
        // Full width and content height, placed at the bottom by the gravity above.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        win.setAttributes(layoutParams);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_push_type, null);
        win.setContentView(dialogView);
        mWheelView = dialogView.findViewById(R.id.weelView);
        mOk = dialogView.findViewById(R.id.ok);
        mCancel = dialogView.findViewById(R.id.cancel);

        // The wheel starts on the row found by getCurrentIndex.
        mWheelView.setItems(typeList, getCurrentIndex());
        mOk.setOnClickListener(v -> {
            // The subclass receives the label string, not its index.
            onTypeSelect(mWheelView.getSelectedItem());
            dismiss();
        });
        mCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * Returns the first entry equal to mCurrentType. Calling equals on the list entry lets a null
     * type fall through, so a null or unknown type selects index 0.
     */
    private int getCurrentIndex() {
        int index = 0;
        for (int i = 0; i < typeList.size(); i++) {
            if (typeList.get(i).equals(mCurrentType)) {
                index = i;
                break;
            }
        }
        return index;
    }

    public abstract void onTypeSelect(String type);
}
