/*
 * Binds FollowStatusFragment's list and refresh views by id and clears them on unbind, which may
 * run only once.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment.newusercenter.followstatus;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class FollowStatusFragment_ViewBinding implements Unbinder {
    public FollowStatusFragment target;

    @UiThread
    public FollowStatusFragment_ViewBinding(FollowStatusFragment target, View source) {
        this.target = target;

        target.rvFollow = Utils.findRequiredViewAsType(source, R.id.rv_follow, "field 'rvFollow'", RecyclerView.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared first, so a second unbind throws instead of running again.
        FollowStatusFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvFollow = null;
        target.srlRefresh = null;
    }
}
