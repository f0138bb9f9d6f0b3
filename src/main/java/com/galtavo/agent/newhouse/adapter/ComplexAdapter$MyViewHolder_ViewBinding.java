/*
 * Binds the single ImageView field iv of a ComplexAdapter.MyViewHolder from R.id.iv and nulls it
 * on unbind; a second unbind throws because the target is already cleared.
 */
package com.galtavo.agent.newhouse.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class ComplexAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public ComplexAdapter.MyViewHolder target;

  @UiThread
  public ComplexAdapter$MyViewHolder_ViewBinding(ComplexAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws when the layout has no view with the id iv.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplexAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
  }
}
