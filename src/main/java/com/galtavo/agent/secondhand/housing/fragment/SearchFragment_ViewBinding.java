/*
 * Links SearchFragment's annotated fields to views in the inflated layout and sends clicks on the
 * CPT link and the clear button to the fragment's onClick. The constructor finds each view by id
 * and fails if a required view is missing. It keeps both clickable views so unbind can remove
 * their listeners. unbind nulls every bound field; it may run only once, and a second call throws
 * IllegalStateException.
 */
package com.galtavo.agent.secondhand.housing.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;
import com.galtavo.agent.widget.LineWrapLayout;

public class SearchFragment_ViewBinding implements Unbinder {
    public SearchFragment target;

    /**
     * Held only so unbind can detach the click listener.
     */
    public View viewCptButton;
    public View clearHistoryButton;

    @UiThread
    public SearchFragment_ViewBinding(final SearchFragment target, View source) {
        this.target = target;

        View view;
        target.history_rel_layout = Utils.findRequiredViewAsType(source, R.id.history_rel_layout, "field 'history_rel_layout'", RelativeLayout.class);
        target.historyLayout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'historyLayout'", LineWrapLayout.class);
        target.llCPT = Utils.findRequiredViewAsType(source, R.id.ll_cpt, "field 'llCPT'", LinearLayout.class);
        target.mRvCpt = Utils.findRequiredViewAsType(source, R.id.rv_cpt, "field 'mRvCpt'", RecyclerView.class);
        // Found once as a plain View, because the same view is both a bound field and a click
        // source, then cast for the field.
        view = Utils.findRequiredView(source, R.id.tv_view_cpt, "field 'mTvViewCPT' and method 'onClick'");
        target.mTvViewCPT = Utils.castView(view, R.id.tv_view_cpt, "field 'mTvViewCPT'", TextView.class);
        viewCptButton = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so one press runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mLLEmptyCPT = Utils.findRequiredViewAsType(source, R.id.ll_empty_cpt, "field 'mLLEmptyCPT'", LinearLayout.class);
        // clear_history has no field of its own; it is bound only for its click.
        view = Utils.findRequiredView(source, R.id.clear_history, "method 'onClick'");
        clearHistoryButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchFragment target = this.target;
        // target doubles as a bound flag, so unbinding twice fails fast instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.history_rel_layout = null;
        target.historyLayout = null;
        target.llCPT = null;
        target.mRvCpt = null;
        target.mTvViewCPT = null;
        target.mLLEmptyCPT = null;

        // Removing the listeners frees the views from the anonymous listeners, which hold the
        // fragment.
        viewCptButton.setOnClickListener(null);
        viewCptButton = null;
        clearHistoryButton.setOnClickListener(null);
        clearHistoryButton = null;
    }
}
