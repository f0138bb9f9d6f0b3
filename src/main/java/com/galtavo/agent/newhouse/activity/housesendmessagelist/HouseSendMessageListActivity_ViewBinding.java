/*
 * Connects HouseSendMessageListActivity's rvHouseList and refresh fields to views found under a
 * root view, and clears them again on unbind. This binding has no parent binding and sets no click
 * listeners.
 */
package com.galtavo.agent.newhouse.activity.housesendmessagelist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class HouseSendMessageListActivity_ViewBinding implements Unbinder {
    private HouseSendMessageListActivity target;

    @UiThread
    public HouseSendMessageListActivity_ViewBinding(HouseSendMessageListActivity target) {
        // Uses the window's decor view, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseSendMessageListActivity houseSendMessageListActivity = this.target;
        // A repeated unbind throws rather than silently doing nothing.
        if (houseSendMessageListActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            houseSendMessageListActivity.rvHouseList = null;
            houseSendMessageListActivity.refresh = null;
        }
    }

    @UiThread
    public HouseSendMessageListActivity_ViewBinding(HouseSendMessageListActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view is of another type, so
        // both fields are set once construction succeeds.
        target.rvHouseList = Utils.findRequiredViewAsType(source, R.id.rv_house_list, "field 'rvHouseList'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    }
}
