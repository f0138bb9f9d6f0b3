/*
 * Connects SettlementActivity's layout to its code. The constructor finds the price text, the list
 * and the validity TextView, and it routes pay button clicks, debounced, to onClickHandle. unbind
 * clears the three fields and the listener, and it throws if called again after bindings are
 * cleared.
 */
package com.galtavo.agent.commonality.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class SettlementActivity_ViewBinding implements Unbinder {
  public SettlementActivity target;

  /**
   * Kept so that unbind can remove the pay button's listener.
   */
  public View viewPayTxt;

  @UiThread
  public SettlementActivity_ViewBinding(final SettlementActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is missing from the layout or the view has the
    // wrong type.
    target.payPriceDesTxt = Utils.findRequiredViewAsType(source, R.id.pay_price_des_txt, "field 'payPriceDesTxt'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.mTvValidTime = Utils.findRequiredViewAsType(source, R.id.tv_valid_time, "field 'mTvValidTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_txt, "method 'onClickHandle'");
    viewPayTxt = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap submits
    // the order once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHandle(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlementActivity target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payPriceDesTxt = null;
    target.recycleView = null;
    target.mTvValidTime = null;

    viewPayTxt.setOnClickListener(null);
    viewPayTxt = null;
  }
}
