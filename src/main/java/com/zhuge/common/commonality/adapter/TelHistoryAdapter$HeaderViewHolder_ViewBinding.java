/*
 * Connects the single header TextView of TelHistoryAdapter.HeaderViewHolder, found by the
 * tel_history_explain id, and later clears it.
 */
package com.zhuge.common.commonality.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhuge.commonuitools.R;

public class TelHistoryAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private TelHistoryAdapter.HeaderViewHolder target;

  @UiThread
  public TelHistoryAdapter$HeaderViewHolder_ViewBinding(TelHistoryAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or is not a TextView.
    target.header = Utils.findRequiredViewAsType(source, R.id.tel_history_explain, "field 'header'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TelHistoryAdapter.HeaderViewHolder target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
