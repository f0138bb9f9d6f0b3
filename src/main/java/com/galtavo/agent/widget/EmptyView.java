package com.galtavo.agent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The panel a screen shows in place of content it has nothing for: a centred line of text
 * (the layout's android:text, else "暂无数据").
 */
public class EmptyView extends LinearLayout {
    public final TextView textView;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        textView = new TextView(context);
        CharSequence text = attrs == null ? null
                : context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text}).getText(0);
        textView.setText(text == null ? "暂无数据" : text);
        addView(textView);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }
}
