/*
 * Binds NoticeListActivity's list and refresh layout from a root view and releases them again. The
 * constructor fails at once if either id is missing or the view has the wrong class. unbind clears
 * both fields and can run only once.
 */
package com.galtavo.agent.secondhand.smalltalk.activity.notice;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class NoticeListActivity_ViewBinding implements Unbinder {

    public NoticeListActivity target;

    @UiThread
    public NoticeListActivity_ViewBinding(final NoticeListActivity target, View source) {
        this.target = target;

        target.rv_notify_list = Utils.findRequiredViewAsType(source, R.id.rv_notify_list,"field 'rv_notify_list'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout,"field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeListActivity target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of running
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_notify_list = null;
        target.swipeRefreshLayout = null;
    }
}
