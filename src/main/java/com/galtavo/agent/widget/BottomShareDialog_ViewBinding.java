/*
 * Binds BottomShareDialog's rvShare by id, either from a given view or from the dialog window's
 * decor view. unbind clears that binding.
 */
package com.galtavo.agent.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class BottomShareDialog_ViewBinding implements Unbinder {
  private BottomShareDialog target;

  @UiThread
  public BottomShareDialog_ViewBinding(BottomShareDialog target) {
    // Uses the decor view, which contains the content view set in onCreate, as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BottomShareDialog_ViewBinding(BottomShareDialog target, View source) {
    this.target = target;

    target.rvShare = Utils.findRequiredViewAsType(source, R.id.rv_share, "field 'rvShare'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomShareDialog target = this.target;
    // A second unbind throws, since the target reference is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShare = null;
  }
}
