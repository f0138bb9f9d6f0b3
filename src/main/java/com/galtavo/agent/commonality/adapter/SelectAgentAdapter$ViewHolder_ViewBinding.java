/*
 * Finds the two text views of an agent row by id, checks their types and stores them in the
 * holder's fields; unbind clears them and detaches the holder. A missing view stops binding with
 * an error, and a second unbind throws.
 */
package com.galtavo.agent.commonality.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class SelectAgentAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SelectAgentAdapter.ViewHolder target;

  @UiThread
  public SelectAgentAdapter$ViewHolder_ViewBinding(SelectAgentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.agentItemText = Utils.findRequiredViewAsType(source, R.id.agent_item_text, "field 'agentItemText'", TextView.class);
    target.agent_item_detailed_text = Utils.findRequiredViewAsType(source, R.id.agent_item_detailed_text, "field 'agent_item_detailed_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAgentAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so this call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agentItemText = null;
    target.agent_item_detailed_text = null;
  }
}
