/*
 * Connects a HousePredictListDataAdapter.ViewHolder to the TextViews inside its row view, and
 * later detaches them. ButterKnife.bind in the holder's constructor reaches this class. The
 * constructor fills the four fields and unbind clears them again.
 */
package com.galtavo.agent.secondhand.housing.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class HousePredictListDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HousePredictListDataAdapter.ViewHolder target;

  @UiThread
  public HousePredictListDataAdapter$ViewHolder_ViewBinding(HousePredictListDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Optional lookups leave a field null when the inflated layout lacks that id. This lets one
    // holder type serve both the title layout and the prediction row layout.
    target.tv_time = Utils.findOptionalViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_value = Utils.findOptionalViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
    target.tv_type = Utils.findOptionalViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_button = Utils.findOptionalViewAsType(source, R.id.tv_button, "field 'tv_button'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HousePredictListDataAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_value = null;
    target.tv_type = null;
    target.tv_button = null;
  }
}
