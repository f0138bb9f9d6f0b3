/*
 * Looks up log_toggle_button and recycle_view in the source view, casts them to ToggleButton and
 * RecyclerView, and stores them on the LogcatActivity target; no click handlers are bound. unbind
 * clears the stored target and both fields, and throws if the bindings were already cleared.
 */
package com.galtavo.agent.commonality.activity;

import android.view.View;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class LogcatActivity_ViewBinding implements Unbinder {
  public LogcatActivity target;

  @UiThread
  public LogcatActivity_ViewBinding(LogcatActivity target, View source) {
    this.target = target;

    target.logToggleButton = Utils.findRequiredViewAsType(source, R.id.log_toggle_button, "field 'logToggleButton'", ToggleButton.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogcatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logToggleButton = null;
    target.recycleView = null;
  }
}
