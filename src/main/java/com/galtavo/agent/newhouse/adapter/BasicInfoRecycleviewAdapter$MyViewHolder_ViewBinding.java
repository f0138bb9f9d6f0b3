/*
 * Wires the key and value TextViews of a BasicInfoRecycleviewAdapter.MyViewHolder from its item
 * view, and clears them again on unbind.
 */
package com.galtavo.agent.newhouse.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class BasicInfoRecycleviewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public BasicInfoRecycleviewAdapter.MyViewHolder target;

  @UiThread
  public BasicInfoRecycleviewAdapter$MyViewHolder_ViewBinding(BasicInfoRecycleviewAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws with the field name in its message when the id is
    // missing from the layout.
    target.tvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicInfoRecycleviewAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKey = null;
    target.tvValue = null;
  }
}
