/*
 * Binds SplashActivity's ad image and countdown text fields to the views with ids ivAdv and
 * tvCountDown, by default searching the window's decor view. unbind clears both fields and the
 * stored target, so a second unbind throws IllegalStateException.
 */
package com.zhuge.common.commonality.activity.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhuge.commonuitools.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if either view is missing from the searched hierarchy or
        // has a different type.
        target.mIvAdv = Utils.findRequiredViewAsType(source, R.id.ivAdv, "field 'mIvAdv'", ImageView.class);
        target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'mTvCountDown'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAdv = null;
        target.mTvCountDown = null;
    }
}
