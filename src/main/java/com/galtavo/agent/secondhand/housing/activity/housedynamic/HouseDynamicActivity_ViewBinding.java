/*
 * Binds the two views of the house dynamic screen onto a HouseDynamicActivity and clears them
 * again in unbind.
 */
package com.galtavo.agent.secondhand.housing.activity.housedynamic;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class HouseDynamicActivity_ViewBinding implements Unbinder {
  public HouseDynamicActivity target;

  @UiThread
  public HouseDynamicActivity_ViewBinding(HouseDynamicActivity target, View source) {
    this.target = target;

    // Each required lookup throws if its id is absent from the source layout, so both fields are
    // non-null after construction.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDynamicActivity target = this.target;
    // Calling unbind a second time throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
