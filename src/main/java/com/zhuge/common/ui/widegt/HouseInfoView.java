package com.zhuge.common.ui.widegt;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * One cell of a house poster's info row: a value on top (price, house type, area ...) and its
 * label below it.
 */
public class HouseInfoView extends RelativeLayout {
    private final LinearLayout content;
    private final TextView topText;
    private final TextView bottomText;

    public HouseInfoView(Context context) {
        this(context, null);
    }

    public HouseInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        topText = new TextView(context);
        topText.setTextColor(Color.parseColor("#333333"));
        topText.setGravity(Gravity.CENTER);
        bottomText = new TextView(context);
        bottomText.setTextColor(Color.parseColor("#999999"));
        bottomText.setGravity(Gravity.CENTER);
        content.addView(topText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        content.addView(bottomText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(content, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setTopText(CharSequence text) {
        topText.setText(text);
    }

    /** The value shown on at most maxLines lines, cut with an ellipsis at the end. */
    public void setTopText(CharSequence text, int maxLines) {
        topText.setMaxLines(maxLines);
        topText.setEllipsize(TextUtils.TruncateAt.END);
        topText.setText(text);
    }

    public void setBottomText(CharSequence text) {
        bottomText.setText(text);
    }

    public void setTopTextColor(int color) {
        topText.setTextColor(color);
    }

    /** Sizes of the value and of the label, in sp. */
    public void setTextSize(int topSp, int bottomSp) {
        topText.setTextSize(TypedValue.COMPLEX_UNIT_SP, topSp);
        bottomText.setTextSize(TypedValue.COMPLEX_UNIT_SP, bottomSp);
    }

    /** Places the value and label inside the cell by a RelativeLayout rule (e.g. CENTER_HORIZONTAL). */
    public void setRule(int verb) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) content.getLayoutParams();
        params.addRule(verb);
        content.setLayoutParams(params);
    }
}
