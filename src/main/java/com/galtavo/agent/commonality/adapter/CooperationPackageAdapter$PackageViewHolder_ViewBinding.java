/*
 * Finds the phone EditText of a CooperationPackageAdapter.PackageViewHolder row by id and stores
 * it in the holder. unbind clears the holder's reference and the target, and it throws if the
 * target is already cleared.
 */
package com.galtavo.agent.commonality.adapter;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class CooperationPackageAdapter$PackageViewHolder_ViewBinding implements Unbinder {
  public CooperationPackageAdapter.PackageViewHolder target;

  @UiThread
  public CooperationPackageAdapter$PackageViewHolder_ViewBinding(
      CooperationPackageAdapter.PackageViewHolder target, View source) {
    this.target = target;

    // Throws if the row lacks this id or the view there is not an EditText.
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperationPackageAdapter.PackageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEdit = null;
  }
}
