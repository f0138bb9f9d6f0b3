/*
 * Binds the pager and indicator views of ImagesFragment, the class ButterKnife.bind looks up by
 * this name. The constructor finds each required view by id and casts it, failing if one is absent
 * or of the wrong type; unbind clears both fields and the target, and a second unbind throws.
 */
package com.galtavo.agent.commonality.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;
import com.galtavo.agent.widget.ClickableViewPager;
import com.galtavo.agent.widget.MultiIndicatorLayout;

/**
 * 图片浏览
 */
public class ImagesFragment_ViewBinding implements Unbinder {
    public ImagesFragment target;

    @UiThread
    public ImagesFragment_ViewBinding(ImagesFragment target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ClickableViewPager.class);
        target.mIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.indicator_container, "field 'mIndicatorLayout'", MultiIndicatorLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImagesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.mIndicatorLayout = null;
    }
}
