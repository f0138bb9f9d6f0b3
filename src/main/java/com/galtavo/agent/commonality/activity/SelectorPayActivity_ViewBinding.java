/*
 * Connects SelectorPayActivity's layout to its code. The constructor finds the amount TextView and
 * attaches click listeners to both pay buttons that forward to onClick. unbind clears the field
 * and listeners, and it may run only once per binding.
 */
package com.galtavo.agent.commonality.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class SelectorPayActivity_ViewBinding implements Unbinder {
  public SelectorPayActivity target;

  /**
   * The button views are kept so that unbind can detach their listeners.
   */
  public View viewWxPay;

  public View viewZfbPay;

  @UiThread
  public SelectorPayActivity_ViewBinding(final SelectorPayActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception if the layout lacks this id or the view is not a TextView.
    target.payMoneyText = Utils.findRequiredViewAsType(source, R.id.pay_money_text, "field 'payMoneyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wx_pay, "method 'onClick'");
    viewWxPay = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap starts
    // one payment request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zfb_pay, "method 'onClick'");
    viewZfbPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectorPayActivity target = this.target;
    // Calling unbind a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payMoneyText = null;

    viewWxPay.setOnClickListener(null);
    viewWxPay = null;
    viewZfbPay.setOnClickListener(null);
    viewZfbPay = null;
  }
}
