package com.zhuge.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zhuge.common.tools.DevicesUtil;
import com.zhuge.commonuitools.R;

/**
 * The app's confirm dialog: optional title, a message, a confirm button and an optional cancel
 * button. Setters return the dialog so they chain; values set before the first show are applied
 * when the views are created, later ones go straight to the views.
 */
public class CommonDialog extends Dialog implements View.OnClickListener {

    public static final int LEFT = 0;
    public static final int CENTER = 1;
    public static final int RIGHT = 2;

    public static final int DRAWABLE_LEFT = 1;//在左边
    public static final int DRAWABLE_TOP = 2;//在上方
    public static final int DRAWABLE_RIGHT = 3;//在右边
    public static final int DRAWABLE_LOWER = 4;//在下方

    private final Context mContext;

    private TextView textTitle;
    private TextView textContent;
    private TextView textOk;
    private TextView textCancel;
    private View viewLine;

    private String title;
    private CharSequence content;
    private String positiveName;
    private String negativeName;

    private View.OnClickListener mPositiveListener;
    private View.OnClickListener mNegativeListener;

    //样式，默认居中
    private int gravity = CENTER;
    //标题是否可见
    private boolean titleVisible = true;
    //取消按钮是否可见
    private boolean cancelVisible = true;
    //确定按钮是否可点
    private boolean confirmEnable = true;
    //点取消后是否关闭
    private boolean negaDismiss = true;
    //点击外部是否消失
    private boolean cancelTouchOutside = true;

    private int drawableId;
    private int drawableDirection;
    private int drawablePadding;

    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        textTitle = (TextView) findViewById(R.id.title);
        textContent = (TextView) findViewById(R.id.content);
        textOk = (TextView) findViewById(R.id.text_ok);
        textCancel = (TextView) findViewById(R.id.text_cancel);
        viewLine = findViewById(R.id.view_line);
        textOk.setOnClickListener(this);
        textCancel.setOnClickListener(this);
        setCanceledOnTouchOutside(cancelTouchOutside);
        applyTitle();
        applyContent();
        applyButtons();
    }

    private void applyTitle() {
        if (textTitle == null) {
            return;
        }
        textTitle.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(title)) {
            textTitle.setText(title);
        }
        Drawable drawable = drawableId == 0 ? null : mContext.getResources().getDrawable(drawableId);
        if (drawable == null) {
            textTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            return;
        }
        switch (drawableDirection) {
            case DRAWABLE_LEFT:
                textTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                break;
            case DRAWABLE_TOP:
                textTitle.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                break;
            case DRAWABLE_RIGHT:
                textTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                break;
            case DRAWABLE_LOWER:
                textTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                break;
            default:
                break;
        }
        textTitle.setCompoundDrawablePadding(DevicesUtil.dip2px(mContext, drawablePadding));
    }

    private void applyContent() {
        if (textContent == null) {
            return;
        }
        textContent.setText(content);
        textContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        // Only LEFT left-aligns the text; every other value centres it.
        textContent.setGravity(gravity == LEFT ? android.view.Gravity.LEFT : android.view.Gravity.CENTER);
    }

    private void applyButtons() {
        if (textOk == null) {
            return;
        }
        if (!TextUtils.isEmpty(positiveName)) {
            textOk.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            textCancel.setText(negativeName);
        }
        textCancel.setVisibility(cancelVisible ? View.VISIBLE : View.GONE);
        viewLine.setVisibility(cancelVisible ? View.VISIBLE : View.GONE);
        textOk.setEnabled(confirmEnable);
        textOk.setAlpha(confirmEnable ? 1f : 0.5f);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.text_ok) {
            // A disabled confirm button ignores taps and keeps the dialog open.
            if (!confirmEnable) {
                return;
            }
            if (mPositiveListener != null) {
                mPositiveListener.onClick(v);
            }
            dismiss();
        } else if (id == R.id.text_cancel) {
            if (mNegativeListener != null) {
                mNegativeListener.onClick(v);
            }
            if (negaDismiss) {
                dismiss();
            }
        }
    }

    /**
     * 设置标题文字
     */
    public CommonDialog setTitle(String title) {
        this.title = title;
        applyTitle();
        return this;
    }

    public CommonDialog setTitleVisible(boolean titleVisible) {
        this.titleVisible = titleVisible;
        applyTitle();
        return this;
    }

    /**
     * A drawable beside the title. direction is one of the DRAWABLE_* constants; padding is the
     * gap to the text in dp.
     */
    public CommonDialog setTitleDrawable(int drawableId, int direction, int padding) {
        this.drawableId = drawableId;
        this.drawableDirection = direction;
        this.drawablePadding = padding;
        applyTitle();
        return this;
    }

    public CommonDialog setContent(String content) {
        this.content = content;
        applyContent();
        return this;
    }

    /**
     * Styled content, such as Html.fromHtml output.
     */
    public CommonDialog setContent(CharSequence content) {
        this.content = content;
        applyContent();
        return this;
    }

    /**
     * LEFT left-aligns the content; anything else centres it.
     */
    public CommonDialog setGravity(int gravity) {
        this.gravity = gravity;
        applyContent();
        return this;
    }

    public CommonDialog setPositiveButton(String name) {
        this.positiveName = name;
        applyButtons();
        return this;
    }

    /**
     * Changes the confirm text of a dialog already showing, e.g. for a countdown.
     */
    public CommonDialog setPositiveButtonAfterShowing(String name) {
        return setPositiveButton(name);
    }

    public CommonDialog setNegativeButton(String name) {
        this.negativeName = name;
        applyButtons();
        return this;
    }

    /**
     * Runs before the dialog closes.
     */
    public CommonDialog setPositiveListener(View.OnClickListener listener) {
        this.mPositiveListener = listener;
        return this;
    }

    public CommonDialog setNegativeListener(View.OnClickListener listener) {
        this.mNegativeListener = listener;
        return this;
    }

    public CommonDialog setCancelVisible(boolean visible) {
        this.cancelVisible = visible;
        applyButtons();
        return this;
    }

    /**
     * While false the confirm button is dimmed and ignores taps.
     */
    public CommonDialog setConfirmEnable(boolean confirmEnable) {
        this.confirmEnable = confirmEnable;
        applyButtons();
        return this;
    }

    /**
     * Whether the cancel button closes the dialog after its listener ran.
     */
    public CommonDialog setNegaDismiss(Boolean negaDismiss) {
        this.negaDismiss = negaDismiss == null || negaDismiss;
        return this;
    }

    /**
     * 设置对话框显示时是否点击外面消失
     */
    public CommonDialog setOnTouchOutside(boolean cancel) {
        this.cancelTouchOutside = cancel;
        setCanceledOnTouchOutside(cancel);
        return this;
    }
}
