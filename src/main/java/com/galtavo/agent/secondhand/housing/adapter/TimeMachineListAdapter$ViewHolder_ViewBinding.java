/*
 * Connects the three views of a TimeMachineListAdapter row to its ViewHolder: the constructor
 * finds tv_date, view_vertical and tv_desc in the row and stores them in the holder, and unbind
 * clears them again.
 */
package com.galtavo.agent.secondhand.housing.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class TimeMachineListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TimeMachineListAdapter.ViewHolder target;

  @UiThread
  public TimeMachineListAdapter$ViewHolder_ViewBinding(TimeMachineListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is only used in the error raised when the id is missing from the row.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.viewVertical = Utils.findRequiredView(source, R.id.view_vertical, "field 'viewVertical'");
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeMachineListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above instead of nulling the
    // fields twice.
    this.target = null;

    target.tvDate = null;
    target.viewVertical = null;
    target.tvDesc = null;
  }
}
