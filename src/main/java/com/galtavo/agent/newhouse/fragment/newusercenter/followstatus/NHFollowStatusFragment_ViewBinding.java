/*
 * Binds the follow-status fragment's list and refresh layout from the inflated view and clears
 * them again. The constructor throws if either id is missing or has the wrong type. unbind nulls
 * both fields and works only once, because it drops its own target first.
 */
package com.galtavo.agent.newhouse.fragment.newusercenter.followstatus;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class NHFollowStatusFragment_ViewBinding implements Unbinder {
    public NHFollowStatusFragment target;

    @UiThread
    public NHFollowStatusFragment_ViewBinding(NHFollowStatusFragment target, View source) {
        this.target = target;

        target.rvFollow = Utils.findRequiredViewAsType(source, R.id.rv_follow, "field 'rvFollow'", RecyclerView.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NHFollowStatusFragment target = this.target;
        // A second unbind finds target already null and throws, which stops the fields being
        // cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvFollow = null;
        target.srlRefresh = null;
    }
}
