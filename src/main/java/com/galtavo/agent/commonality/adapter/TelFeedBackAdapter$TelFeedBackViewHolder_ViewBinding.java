/*
 * Looks up the one text view of a feedback row by id in the given view and keeps it on the holder
 * until unbind clears it. Because unbind sets target to null first, calling it twice throws.
 */
package com.galtavo.agent.commonality.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class TelFeedBackAdapter$TelFeedBackViewHolder_ViewBinding implements Unbinder {
  public TelFeedBackAdapter.TelFeedBackViewHolder target;

  @UiThread
  public TelFeedBackAdapter$TelFeedBackViewHolder_ViewBinding(
      TelFeedBackAdapter.TelFeedBackViewHolder target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TelFeedBackAdapter.TelFeedBackViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
