/*
 * Binds the activity's views by id into its public fields and routes taps on the send button to
 * onViewClick; unbind undoes both. Every lookup is required, so the constructor fails if the
 * inflated layout lacks one of these ids.
 */
package com.galtavo.agent.secondhand.getcustomershare.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galtavo.agent.R;

public class SelectWlCustomerActivity_ViewBinding implements Unbinder {
  public SelectWlCustomerActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  public View sendClickView;

  @UiThread
  public SelectWlCustomerActivity_ViewBinding(final SelectWlCustomerActivity target, View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_send_click, "field 'tvSendClick' and method 'onViewClick'");
    target.tvSendClick = Utils.castView(view, R.id.tv_send_click, "field 'tvSendClick'", TextView.class);
    sendClickView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a burst of taps opens one share
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvUnClick = Utils.findRequiredViewAsType(source, R.id.tv_un_click, "field 'tvUnClick'", TextView.class);
    target.rlEmptyView = Utils.findRequiredViewAsType(source, R.id.rl_empty_view, "field 'rlEmptyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectWlCustomerActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.smartRefreshLayout = null;
    target.tvSendClick = null;
    target.tvUnClick = null;
    target.rlEmptyView = null;

    sendClickView.setOnClickListener(null);
    sendClickView = null;
  }
}
