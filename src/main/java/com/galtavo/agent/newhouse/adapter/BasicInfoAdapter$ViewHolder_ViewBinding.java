/*
 * Implements a ButterKnife Unbinder against the empty BasicInfoAdapter$ViewHolder type; its
 * constructor requires a tv_key TextView inside the source view.
 */
package com.galtavo.agent.newhouse.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class BasicInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public BasicInfoAdapter$ViewHolder_ViewBinding(BasicInfoAdapter$ViewHolder target, View source) {
    TextView tvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
    throw null;
  }

  @Override
  @CallSuper public void unbind() {
    // Reports the bindings as already cleared on every call, since the target type has no fields
    // to release.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
