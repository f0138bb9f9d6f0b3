/*
 * Finds TelFeedBackActivity's RecyclerView by id and assigns it to the activity's field, and
 * unbind clears the field. A missing id or a view of another type makes the constructor throw.
 */
package com.galtavo.agent.commonality.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class TelFeedBackActivity_ViewBinding implements Unbinder {
  public TelFeedBackActivity target;

  @UiThread
  public TelFeedBackActivity_ViewBinding(TelFeedBackActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TelFeedBackActivity target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
