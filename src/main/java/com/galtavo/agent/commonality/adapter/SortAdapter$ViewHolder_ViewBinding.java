/*
 * Looks up the single text view of a sort row by id in the given view and stores it on the holder,
 * then clears it on unbind. A second unbind throws, because target has already been set to null.
 */
package com.galtavo.agent.commonality.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class SortAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SortAdapter.ViewHolder target;

  @UiThread
  public SortAdapter$ViewHolder_ViewBinding(SortAdapter.ViewHolder target, View source) {
    this.target = target;

    target.sortItemText = Utils.findRequiredViewAsType(source, R.id.sort_item_text, "field 'sortItemText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortItemText = null;
  }
}
