/*
 * A vertical LinearLayout that inflates select_lin_layout into itself. The one-argument
 * constructor chains to the two-argument one, so both inflate; the three-argument constructor
 * called directly only sets the orientation and inflates nothing.
 */
package com.galtavo.agent.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.galtavo.agent.R;

@SuppressLint("WrongConstant")
public class SelectorImageView extends LinearLayout {

    public SelectorImageView(Context context) {
        this(context, null);
        setOrientation(LinearLayout.VERTICAL);
    }
    public SelectorImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        setOrientation(LinearLayout.VERTICAL);
        inflate(context, R.layout.select_lin_layout, this);
    }
    public SelectorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
    }
}
