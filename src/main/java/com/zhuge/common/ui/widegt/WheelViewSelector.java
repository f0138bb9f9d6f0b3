/*
 * A bottom-anchored dialog with a title, cancel and confirm buttons and a WheelView picker, put
 * together by the nested Builder. Callers set data, texts and listeners on the Builder and then
 * call create. create inflates the layout, wires both buttons and registers the Builder itself as
 * the wheel's selection listener. The Builder tracks the current choice in curSelPos and
 * curSelStr, which onItemSelected updates. Confirm dismisses the dialog and then hands that choice
 * to the confirm listener.
 */
package com.zhuge.common.ui.widegt;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zhuge.common.ui.wheelview.WheelView;
import com.zhuge.commonuitools.R;

import java.util.List;

public class WheelViewSelector extends Dialog {

    public WheelViewSelector(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Helper class for creating a custom dialog
     */
    public static class Builder<T> implements  WheelView.OnItemSelectedListener {
        /**
         * Optional caller listener that gets each wheel selection after the Builder has recorded
         * it.
         */
        private WheelView.OnItemSelectedListener onItemSelectedListener;
        private Context mContext;

        /**
         * Choice reported on confirm: setData seeds the text from the entry at initPos and the
         * position starts at 0, then both follow the wheel.
         */
        private String curSelStr;
        private int curSelPos = 0;

        /**
         * Governs both back-button cancel and touch-outside dismissal in create.
         */
        private boolean canCancel = true;
        /**
         * showShadow chooses between the two dialog themes in create; showRisingAnimation decides
         * whether the bottom rising window animation is applied.
         */
        private boolean showShadow = true;
        private boolean showRisingAnimation = false;

        private String mTitleStr = "";
        private String mCancelStr = "取消";
        private String mConfirmStr = "确定";

        private onCancelClickListener mCancelListener;
        private onConfirmClickListener mConfirmListener;

        private List<String> mData;
        private List<T> mDataList;
        /**
         * Index the wheel starts on, also the entry setData reads as the initial choice.
         */
        private int initPos = 0;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * 获取Dialog
         */
        public WheelViewSelector create() {
            // Every Builder value is read here once, so setters called after create do not change
            // a dialog already built.
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // instantiate the dialog with the custom Theme
            final WheelViewSelector dialog = new WheelViewSelector(mContext,
                    showShadow ? R.style.Theme_Light_NoTitle_Dialog : R.style.Theme_Light_NoTitle_NoShadow_Dialog);
            Window window = dialog.getWindow();
            if (showRisingAnimation)
                window.setWindowAnimations(R.style.Animation_Bottom_Rising);
            // Clearing the decor padding and using MATCH_PARENT width lets the content span the
            // full window width at the bottom.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
            View layout = inflater.inflate(R.layout.dialog_wheelview, null);
            TextView tvCancel = layout.findViewById(R.id.tv_cancel);
            TextView tvTitle = layout.findViewById(R.id.tv_title);
            TextView tvConfirm = layout.findViewById(R.id.tv_confirm);
            WheelView wheelView = layout.findViewById(R.id.wheel_view);
            tvCancel.setText(mCancelStr);
            tvConfirm.setText(mConfirmStr);
            tvTitle.setText(mTitleStr);
            // Dismisses first and then notifies, so the listener runs with the dialog already
            // closing.
            tvCancel.setOnClickListener(view -> {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                if (mCancelListener != null)
                    mCancelListener.onCancelClickListener();
            });
            tvConfirm.setOnClickListener(view -> {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                // Passes the values last stored by onItemSelected or setData; if the wheel never
                // reported a change, pos is 0 and item is the initPos entry.
                if (mConfirmListener != null)
                    mConfirmListener.onConfirmClickListener(curSelPos, curSelStr);
            });
            // Without setData the wheel gets no items and no listener, and confirm then reports
            // position 0 with a null item.
            if (mData != null) {
                wheelView.setItems(mData, initPos);
                // Registering the Builder as the wheel listener is what keeps curSelPos and
                // curSelStr current.
                wheelView.setOnItemSelectedListener(this);
            }
            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(canCancel);
            dialog.setCancelable(canCancel);
            return dialog;
        }

        /**
         * Called by the wheel when the selection changes. It records the selection for
         * confirm and passes it on to the listener set through setOnItemSelectedListener.
         */
        @Override
        public void onItemSelected(int pos, String item, int size) {
            curSelStr = item;
            curSelPos = pos;
            if (onItemSelectedListener != null)
                onItemSelectedListener.onItemSelected(pos, item, size);
        }

        /**
         * Reads data.get(initPos) immediately, so an empty list throws IndexOutOfBoundsException
         * and a null list throws NullPointerException.
         */
        public Builder setData(List<String> data) {
            curSelStr = data.get(initPos);
            mData = data;
            return this;
        }

        public Builder setCanCancel(boolean canCancel) {
            this.canCancel = canCancel;
            return this;
        }

        public Builder setCancelStr(String cancelStr) {
            mCancelStr = cancelStr;
            return this;
        }

        public Builder setConfirmStr(String confirmStr) {
            mConfirmStr = confirmStr;
            return this;
        }

        public Builder setListData(List<T> data) {
            mDataList = data;
            return this;
        }

        public Builder setOnCancelClickListener(onCancelClickListener l) {
            mCancelListener = l;
            return this;
        }

        public Builder setOnConfirmClickListener(onConfirmClickListener l) {
            mConfirmListener = l;
            return this;
        }

        public Builder setOnItemSelectedListener(WheelView.OnItemSelectedListener l) {
            onItemSelectedListener = l;
            return this;
        }

        public Builder setShowShadow(boolean show) {
            showShadow = show;
            return this;
        }

        public Builder setTitleStr(String titleStr) {
            mTitleStr = titleStr;
            return this;
        }
    }

    /**
     * 底部取消按钮点击监听器
     */
    public interface onCancelClickListener {
        void onCancelClickListener();
    }


    /**
     * 底部确认按钮点击监听器
     */
    public interface onConfirmClickListener {
        /**
         * Receives the wheel position and text that were selected when confirm was tapped.
         */
        void onConfirmClickListener(int pos, String item);
    }
}
