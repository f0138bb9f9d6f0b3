/*
 * Binds InteractiveFragment's title, list and refresh views by id and attaches a debounced click
 * on tv_detail that calls onViewClicked. unbind clears the view fields, detaches the click
 * listener and refuses a second call.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment.newusercenter.interactive;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class InteractiveFragment_ViewBinding implements Unbinder {
    public InteractiveFragment target;

    /**
     * Kept in a field so unbind can remove the click listener it set.
     */
    public View detailView;

    @UiThread
    public InteractiveFragment_ViewBinding(InteractiveFragment target, View source) {
        this.target = target;

        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.rvFollow = Utils.findRequiredViewAsType(source, R.id.rv_follow, "field 'rvFollow'", RecyclerView.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
        detailView = Utils.findRequiredView(source, R.id.tv_detail, "method 'onViewClicked'");
        // ButterKnife's DebouncingOnClickListener ignores clicks that arrive right after an
        // earlier one.
        detailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InteractiveFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlTitle = null;
        target.rvFollow = null;
        target.srlRefresh = null;

        // Removing the listener drops the lambda's hold on the fragment, since the listener refers
        // to target.
        detailView.setOnClickListener(null);
        detailView = null;
    }
}
