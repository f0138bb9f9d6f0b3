/*
 * A configurable prompt dialog. Setters store text, visibility, styling and listeners in fields
 * and return this so calls can be chained. When the dialog is created, onCreate sets either a
 * caller-supplied layout or the default one, then initView binds the views and applies the stored
 * state once. Taps on cancel, ok, the optional second choice and the close icon all go through
 * onClick, which calls the matching listener and then dismisses.
 */
package com.zhuge.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhuge.common.tools.DevicesUtil;
import com.zhuge.commonuitools.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The dialog is its own click listener, so initView registers this one instance on every button
 * and onClick tells them apart by view id.
 */
public class NewCommonDialog extends Dialog implements View.OnClickListener {

    /**
     * These stay null until initView runs in onCreate, so code that reaches them before the dialog
     * is shown gets null.
     */
    public TextView textTitle;
    public TextView textContent;

    public TextView textOk;

    public TextView textCancel;

    private Context mContext;
    private String title;

    private String content;

    private String positiveName;

    private String negativeName;

    /**
     * Each listener is optional: onClick checks for null and dismisses whether or not a listener
     * is set.
     */
    private View.OnClickListener mPositiveListener;
    private View.OnClickListener mNegativeListener;

    private View.OnClickListener mSecondChoiceListener;

    //样式，默认居中
    @Gravity
    public int gravity = CENTER;

    //标题是否可见
    private boolean titleVisible = true;
    //线是否可见
    private boolean viewLineVisible = true;
    //取消按钮是否可见
    private boolean cancelVisible = true;
    /**
     * When false, the positive button still dismisses the dialog but its listener is not called.
     */
    private boolean confirmEnable = true;
    //是否可以取消
    private boolean cancel = true;
    /**
     * Set by setContent(CharSequence). When both this and content are non-empty, initView writes
     * this one last, so it is the text that shows.
     */
    private Spanned charContent;

    /**
     * Only LEFT changes the alignment: initView maps CENTER and RIGHT alike to centered text.
     */
    public static final int LEFT = 0;
    public static final int CENTER = 1;
    private boolean isPositiveBlod = false;
    private boolean isNegativeBlod = false;


    public static final int RIGHT = 2;

    /**
     * Zero means onCreate falls back to R.layout.dialog_new_common.
     */
    private int layoutId;

    /**
     * 设置字体颜色 HexCode
     */
    private String mNegativeColor;

    public NewCommonDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * The theme-only constructors leave layoutId at 0, so these dialogs use the default layout.
     */
    public NewCommonDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
    }

    public NewCommonDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    /**
     * The layout id comes before the theme id here, while the (Context, int, String) overloads
     * take only a theme.
     */
    public NewCommonDialog(Context context, int layoutId, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        this.layoutId = layoutId;
    }

    public NewCommonDialog(Context context, int themeResId, String title, String content) {
        super(context, themeResId);
        this.mContext = context;
        this.title = title;
        this.content = content;
    }


    /**
     * The platform constructor takes the cancelable flag, but initView still calls
     * setCanceledOnTouchOutside with the cancel field, which defaults to true.
     */
    public NewCommonDialog(Context context, boolean cancelable,
                           DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    private int direction = RIGHT;

    /**
     * Zero means no title drawable; initView loads a drawable only when this is non-zero.
     */
    private int drawableId;

    /**
     * Passed through DevicesUtil.dip2px before it is applied; it stays 0 unless the three-argument
     * overload is used.
     */
    private int drawablePadding;

    /**
     * Only stores the values, which take effect when initView runs, so call this before show(). If
     * direction matches none of the DRAWABLE_* constants, no drawable is attached, though the
     * padding is still set.
     */
    public NewCommonDialog setTitleDrawable(int drawableId, int direction) {
        this.drawableId = drawableId;
        this.direction = direction;
        return this;
    }

    public NewCommonDialog setTitleDrawable(int drawableId, int direction, int padding) {
        this.drawableId = drawableId;
        this.direction = direction;
        this.drawablePadding = padding;
        return this;
    }

    /**
     * Called once from onCreate after the content view is set, because every findViewById here
     * depends on it. The ids content, title, text_ok, text_cancel, iv_close and view_line must
     * exist in the chosen layout, or the calls on them throw NullPointerException; second_choice
     * is optional.
     */
    private void initView() {
        textContent = (TextView) findViewById(R.id.content);
        textTitle = (TextView) findViewById(R.id.title);
        textOk = findViewById(R.id.text_ok);
        textCancel = findViewById(R.id.text_cancel);
        ivClose = findViewById(R.id.iv_close);
        viewLine = findViewById(R.id.view_line);

        textCancel.setOnClickListener(this);
        textOk.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        View secondChoice = findViewById(R.id.second_choice);
        if (secondChoice != null) {
            secondChoice.setOnClickListener(this);
        }

        // The setters' state is applied here in a single pass, so setters called after show() have
        // no visible effect unless they write to the views themselves.
        textTitle.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        setCanceledOnTouchOutside(cancel);

        if (drawableId != 0) {
            Drawable drawable = mContext.getDrawable(drawableId);
            if (drawable == null) {
                return;
            }
            switch (direction) {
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
            }
            textTitle.setCompoundDrawablePadding(DevicesUtil.dip2px(mContext, drawablePadding));

        }

        textCancel.setVisibility(cancelVisible ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(title)) {
            textTitle.setText(title);
        }
        // Gravity is applied only when there is text. For example, LEFT gives Gravity.LEFT, while
        // CENTER or RIGHT both give Gravity.CENTER.
        if (!TextUtils.isEmpty(content)) {
            textContent.setText(content);
            textContent.setGravity(gravity == LEFT ? android.view.Gravity.LEFT : android.view.Gravity.CENTER);
        }

        // This runs after the String branch, so a Spanned set through setContent(CharSequence)
        // replaces any String content.
        if (!TextUtils.isEmpty(charContent)) {
            textContent.setText(charContent);
            textContent.setGravity(gravity == LEFT ? android.view.Gravity.LEFT : android.view.Gravity.CENTER);
        }

        if (!TextUtils.isEmpty(positiveName)) {
            textOk.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            textCancel.setText(negativeName);
        }
        // The divider shows only when both button labels are non-empty and viewLineVisible is
        // true. showCommonTips sets only the positive label, so its divider is hidden.
        if (!TextUtils.isEmpty(positiveName) && !TextUtils.isEmpty(negativeName)) {
            viewLine.setVisibility(viewLineVisible ? View.VISIBLE : View.GONE);
        } else {
            viewLine.setVisibility(View.GONE);
        }
        if (isPositiveBlod) {
            textOk.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        if (isNegativeBlod) {
            textCancel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for anything else.
        if (!TextUtils.isEmpty(mNegativeColor)) {
            textCancel.setTextColor(Color.parseColor(mNegativeColor));
        }
    }

    public static final int DRAWABLE_LEFT = 1;//在左边

    public static final int DRAWABLE_TOP = 2;//在上方

    /**
     * 常用的通用弹窗
     */
    public static void showCommonTips(Context context, Spanned content) {
        // Builds a single-button dialog with the MyDialog theme: the content goes through the
        // Spanned overload, the button reads common_know and the cancel button is hidden. No
        // positive listener is set, so tapping the button only dismisses.
        NewCommonDialog tips = new NewCommonDialog(context, R.style.MyDialog)
                .setContent(content)
                .setPositiveButton(context.getString(R.string.common_know))
                .setCancelVisible(false);
        tips.show();
    }

    public static final int DRAWABLE_RIGHT = 3;//在右边

    public static final int DRAWABLE_LOWER = 4;//在下方

    @Override
    public void onClick(View v) {
        // Every branch dismisses after calling its listener, so a listener cannot keep the dialog
        // open, and the close icon dismisses with no callback. Clicks from other ids do nothing.
        int i = v.getId();
        if (i == R.id.text_cancel) {
            if (mNegativeListener != null) {
                mNegativeListener.onClick(v);
            }
            dismiss();

        } else if (i == R.id.text_ok) {
            // confirmEnable gates only the callback, not the dismiss below.
            if (mPositiveListener != null && confirmEnable) {
                mPositiveListener.onClick(v);
            }
            dismiss();

        } else if (i == R.id.second_choice) {
            if (mSecondChoiceListener != null) {
                mSecondChoiceListener.onClick(v);
            }

            dismiss();
        } else if (i == R.id.iv_close) {
            //don't need listener
            dismiss();
        }
    }

    /**
     * SOURCE retention keeps the annotation out of the class file; here it only marks the gravity
     * field and the setGravity parameter.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Gravity {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-zero layoutId from the layout constructor overrides the default layout. Either
        // layout must provide the ids initView looks up.
        if (layoutId != 0) {
            setContentView(layoutId);
        } else {
            setContentView(R.layout.dialog_new_common);
        }
        initView();
    }

    private ImageView ivClose;
    private View viewLine;

    /**
     * Before the views are bound, textOk is null, so only the flag is stored and the button keeps
     * the background its layout defines. After show() this also switches between the primary and
     * gray backgrounds.
     */
    public NewCommonDialog setConfirmEnable(boolean confirmEnable) {
        this.confirmEnable = confirmEnable;

        if (textOk != null) {
            textOk.setBackgroundResource(confirmEnable ?
                    R.drawable.background_authentication_primary : R.drawable.background_gray);
        }
        return this;
    }

    public int getGravity() {
        return gravity;
    }

    /**
     * 设置对话框显示时是否禁止点击外面消失
     *
     * @param cancel 对话框是否消失
     */
    public NewCommonDialog setOnTouchOutside(boolean cancel) {
        // Read only in initView, through setCanceledOnTouchOutside, so it must be set before
        // show().
        this.cancel = cancel;
        return this;
    }

    /**
     * 设置标题文字
     *
     * @param title 标题
     */
    public NewCommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public NewCommonDialog setNegativeTextColor(String colorHex) {
        this.mNegativeColor = colorHex;
        return this;
    }

    public NewCommonDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public NewCommonDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public NewCommonDialog setTitleVisible(boolean titleVisible) {
        this.titleVisible = titleVisible;
        return this;
    }

    public NewCommonDialog setViewLineVisible(boolean viewLineVisible) {
        this.viewLineVisible = viewLineVisible;
        return this;
    }


    public NewCommonDialog setPositiveBlod(boolean blod) {
        this.isPositiveBlod = blod;
        return this;
    }

    public NewCommonDialog setNagativeBlod(boolean blod) {
        this.isNegativeBlod = blod;
        return this;
    }

    public NewCommonDialog setSecondChoiceListener(View.OnClickListener secondChoiceListener) {
        this.mSecondChoiceListener = secondChoiceListener;
        return this;
    }

    public NewCommonDialog setPositiveListener(View.OnClickListener listener) {
        this.mPositiveListener = listener;
        return this;
    }

    public NewCommonDialog setCancelVisible(boolean visible) {
        this.cancelVisible = visible;
        return this;
    }

    /**
     * Unlike the other setters, this writes to textOk directly, so it needs onCreate to have run
     * first; before that, textOk is null.
     */
    public NewCommonDialog setPositiveButtonAfterShowing(String name) {
        this.positiveName = name;
        textOk.setText(name);
        return this;
    }

    public NewCommonDialog setNegativeListener(View.OnClickListener listener) {
        this.mNegativeListener = listener;
        return this;
    }

    public NewCommonDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    public NewCommonDialog setGravity(@Gravity int gravity) {
        this.gravity = gravity;
        return this;
    }


    /**
     * The argument must be a Spanned, or the cast throws ClassCastException. A String argument
     * binds to setContent(String) instead.
     */
    public NewCommonDialog setContent(CharSequence content) {
        this.charContent = (Spanned) content;
        return this;
    }
}
