/*
 * Binds one FeatureAdapter.ViewHolder to its row view. The constructor looks up the feature text
 * view and stores it on the holder, and unbind clears that field and the held target.
 */
package com.galtavo.agent.commonality.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class FeatureAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FeatureAdapter.ViewHolder target;

  @UiThread
  public FeatureAdapter$ViewHolder_ViewBinding(FeatureAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvFeature = Utils.findRequiredViewAsType(source, R.id.tv_feature, "field 'tvFeature'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeatureAdapter.ViewHolder target = this.target;
    // Unbinding twice throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFeature = null;
  }
}
