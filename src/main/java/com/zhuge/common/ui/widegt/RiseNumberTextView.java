/*
 * Shows a number counting from a start value to an end value over a set duration, drawn in a font
 * loaded from the app's assets. Each init method cancels any running animation and builds a new
 * animator whose updates rewrite the text. start must be called afterwards to run it.
 */
package com.zhuge.common.ui.widegt;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zhuge.common.app.App;

import java.text.DecimalFormat;

public class RiseNumberTextView extends TextView {
    private ValueAnimator valueAnimator;
    private Typeface mCustomFont;

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Context appContext = App.getApp();
        mCustomFont = Typeface.createFromAsset(appContext.getAssets(), "fonts/DINCondensedC-2.ttf");
        setTypeface(mCustomFont);
    }


    public void initAnimator(int start, int end, int duration) {
        if (valueAnimator != null) valueAnimator.cancel();
        valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(animation -> setText(animation.getAnimatedValue().toString()));
    }

    public void initHomeAnimator(int start, int end, int duration) {
        if (valueAnimator != null) valueAnimator.cancel();
        valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(animation -> setText(animation.getAnimatedValue().toString()));
    }

    public void start() {
        // An animator that has already started is left alone, so repeated calls don't restart it;
        // a fresh init is needed to replay.
        if (valueAnimator != null && valueAnimator.isStarted() == false) {
            valueAnimator.start();
        }
    }

    public void initAnimator(Float start, Float end, int duration) {
        if (valueAnimator != null) valueAnimator.cancel();
        valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.setDuration(duration);
        // The pattern keeps at most two decimals and drops trailing zeros: 3.14159 shows as 3.14
        // and 7.0 as 7.
        valueAnimator.addUpdateListener(animation -> setText(new DecimalFormat("###.##").format(animation.getAnimatedValue()) + ""));
    }

}
