/*
 * Binds and releases the text view of a profile row holder. The constructor finds
 * user_profile_text in the row view and stores it on the holder, and unbind clears it so the
 * holder keeps no view reference.
 */
package com.zhuge.common.commonality.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhuge.commonuitools.R;

public class CUserProfileAdapter$CUserProfileViewHolder_ViewBinding implements Unbinder {
  private CUserProfileAdapter.CUserProfileViewHolder target;

  @UiThread
  public CUserProfileAdapter$CUserProfileViewHolder_ViewBinding(
      CUserProfileAdapter.CUserProfileViewHolder target, View source) {
    this.target = target;

    // Throws if the row view has no view with this id, or if that view is not a TextView.
    target.user_profile_text = Utils.findRequiredViewAsType(source, R.id.user_profile_text, "field 'user_profile_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CUserProfileAdapter.CUserProfileViewHolder target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_profile_text = null;
  }
}
