/*
 * An ImageView that never consumes touch events: onTouchEvent always returns false, so taps pass
 * on to the parent or to views underneath.
 */
package com.zhuge.common.ui.widegt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class UntouchableImageView extends ImageView {
    public UntouchableImageView(Context context) {
        super(context);
    }

    public UntouchableImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UntouchableImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning false without calling super also skips ImageView's own click and long-click
     * handling for touches.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}
