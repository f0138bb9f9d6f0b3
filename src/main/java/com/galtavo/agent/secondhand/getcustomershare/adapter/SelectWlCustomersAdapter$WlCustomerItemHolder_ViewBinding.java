/*
 * Wires the row views of one customer item holder: the constructor finds each required view in the
 * row's root and stores it on the holder's fields, and unbind clears those fields again. Each
 * lookup throws if the id is missing or the view has another type, and the quoted field name goes
 * into the error message.
 */
package com.galtavo.agent.secondhand.getcustomershare.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhuge.common.ui.widegt.CircleImageView;
import com.galtavo.agent.R;

public class SelectWlCustomersAdapter$WlCustomerItemHolder_ViewBinding implements Unbinder {
  public SelectWlCustomersAdapter.WlCustomerItemHolder target;

  @UiThread
  public SelectWlCustomersAdapter$WlCustomerItemHolder_ViewBinding(
      SelectWlCustomersAdapter.WlCustomerItemHolder target, View source) {
    this.target = target;

    target.rbSelStatus = Utils.findRequiredViewAsType(source, R.id.rb_sel_status, "field 'rbSelStatus'", RadioButton.class);
    target.cvHeader = Utils.findRequiredViewAsType(source, R.id.cv_header, "field 'cvHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.gaodedk.agent.R.id.tv_name, "field 'tvName'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.rlRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_root_layout, "field 'rlRootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectWlCustomersAdapter.WlCustomerItemHolder target = this.target;
    // A second unbind finds target already null and throws, so the holder's views can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbSelStatus = null;
    target.cvHeader = null;
    target.tvName = null;
    target.viewLine = null;
    target.rlRootLayout = null;
  }
}
