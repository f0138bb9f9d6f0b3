/*
 * Links NHStatusAdapter.ViewHolder to its row view: the constructor stores the holder and finds
 * its one TextView by id, and unbind() clears both references.
 */
package com.galtavo.agent.newhouse.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.ViewIds;

public class NHStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  public NHStatusAdapter.ViewHolder target;

  @UiThread
  public NHStatusAdapter$ViewHolder_ViewBinding(NHStatusAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, ViewIds.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NHStatusAdapter.ViewHolder target = this.target;
    // Because target is nulled first, a second unbind() throws here, so a binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
