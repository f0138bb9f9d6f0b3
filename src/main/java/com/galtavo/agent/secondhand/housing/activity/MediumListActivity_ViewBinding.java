/*
 * Binds the broker activity's list view and empty layout from its content view, and unbind sets
 * both back to null. A second unbind throws because target is already cleared, and a missing or
 * mistyped view throws during lookup.
 */
package com.galtavo.agent.secondhand.housing.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class MediumListActivity_ViewBinding implements Unbinder {
  public MediumListActivity target;

  @UiThread
  public MediumListActivity_ViewBinding(MediumListActivity target, View source) {
    this.target = target;

    target.lvMediumInfo = Utils.findRequiredViewAsType(source, R.id.lv_medium_info, "field 'lvMediumInfo'", ListView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediumListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMediumInfo = null;
    target.emptyLayout = null;
  }
}
