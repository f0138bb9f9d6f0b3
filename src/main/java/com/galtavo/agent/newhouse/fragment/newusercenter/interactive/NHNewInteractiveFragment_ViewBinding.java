/*
 * Binds five views of the interaction fragment and sends clicks on the detail text to
 * onViewClicked through a debouncing listener. The clicked view is kept in detailView so that
 * unbind can remove its listener later. unbind nulls every bound field and throws if it is called
 * a second time.
 */
package com.galtavo.agent.newhouse.fragment.newusercenter.interactive;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class NHNewInteractiveFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind, and a later unbind uses that to detect the repeat call.
     */
    public NHNewInteractiveFragment target;

    /**
     * Kept only so unbind can detach the click listener after the fragment's fields have been
     * cleared.
     */
    public View detailView;

    @UiThread
    public NHNewInteractiveFragment_ViewBinding(final NHNewInteractiveFragment target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click method, so the error message for a
        // missing view names both.
        view = Utils.findRequiredView(source, R.id.tv_detail, "field 'mTvDetail' and method 'onViewClicked'");
        target.mTvDetail = Utils.castView(view, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
        detailView = view;
        // The debouncing listener ignores rapid repeat taps, so onViewClicked is not run twice for
        // one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each of these lookups throws if its id is missing from the layout or its view has a
        // different type.
        target.mRvFollow = Utils.findRequiredViewAsType(source, R.id.rv_follow, "field 'mRvFollow'", RecyclerView.class);
        target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NHNewInteractiveFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvDetail = null;
        target.mRvFollow = null;
        target.mSrlRefresh = null;
        target.mLlEmpty = null;
        target.mRlTitle = null;

        // Removing the listener stops the view from keeping a reference to the fragment after
        // unbinding.
        detailView.setOnClickListener(null);
        detailView = null;
    }
}
