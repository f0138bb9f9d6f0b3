/*
 * Connects the one content TextView of TelHistoryAdapter.TelPeriodTimeViewHolder to a date-section
 * row, and clears it on unbind.
 */
package com.zhuge.common.commonality.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhuge.commonuitools.R;

public class TelHistoryAdapter$TelPeriodTimeViewHolder_ViewBinding implements Unbinder {
  private TelHistoryAdapter.TelPeriodTimeViewHolder target;

  @UiThread
  public TelHistoryAdapter$TelPeriodTimeViewHolder_ViewBinding(
      TelHistoryAdapter.TelPeriodTimeViewHolder target, View source) {
    this.target = target;

    // Throws if the content id is missing or is not a TextView.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TelHistoryAdapter.TelPeriodTimeViewHolder target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
