/*
 * Fills the fragment's four view fields from the inflated layout and clears them again on unbind.
 * The constructor looks each view up by id with a required, typed lookup, and unbind sets the same
 * four fields back to null.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment.housemanager.waithousemanager;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galtavo.agent.R;

public class ToBeReleasedChildFragment_ViewBinding implements Unbinder {
    public ToBeReleasedChildFragment fragment;

    @UiThread
    public ToBeReleasedChildFragment_ViewBinding(ToBeReleasedChildFragment fragment, View source) {
        this.fragment = fragment;
        // Each lookup is required and typed, so a missing id or a view of the wrong class fails
        // here instead of leaving a null field.
        fragment.mToBeReleasedRv = Utils.findRequiredViewAsType(source, R.id.to_be_released_rv, "field 'mToBeReleasedRv'", RecyclerView.class);
        fragment.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        fragment.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'", MaterialHeader.class);
        fragment.mNoToBeRelease = Utils.findRequiredViewAsType(source, R.id.no_to_be_release, "field 'mNoToBeRelease'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ToBeReleasedChildFragment fragment = this.fragment;
        // The fragment reference is cleared before the fields, so a second unbind throws instead
        // of running again.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        fragment.mToBeReleasedRv = null;
        fragment.smartRefreshLayout = null;
        fragment.refreshHeader = null;
        fragment.mNoToBeRelease = null;
    }
}
