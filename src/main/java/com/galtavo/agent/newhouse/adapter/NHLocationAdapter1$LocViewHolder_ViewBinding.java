/*
 * Binds the location row holder's order number, name and distance fields to their views when
 * ButterKnife.bind runs in the holder, and unbind releases them.
 */
package com.galtavo.agent.newhouse.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class NHLocationAdapter1$LocViewHolder_ViewBinding implements Unbinder {
  public NHLocationAdapter1.LocViewHolder holder;

  @UiThread
  public NHLocationAdapter1$LocViewHolder_ViewBinding(NHLocationAdapter1.LocViewHolder holder, View source) {
    this.holder = holder;

    // A missing view, or a view of another type, makes the lookup fail right here.
    holder.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    holder.tvName = Utils.findRequiredViewAsType(source, com.gaodedk.agent.R.id.tv_name, "field 'tvName'", TextView.class);
    holder.tvDis = Utils.findRequiredViewAsType(source, R.id.tv_dis, "field 'tvDis'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NHLocationAdapter1.LocViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled first, so a second unbind throws instead of clearing twice.
    this.holder = null;

    holder.tvOrderNum = null;
    holder.tvName = null;
    holder.tvDis = null;
  }
}
