/*
 * Finds the rent and sell layouts and gives each a click listener that forwards to onViewClicked,
 * which tells them apart by view id. DebouncingOnClickListener lets only one of several clicks
 * that arrive together through. Both views are kept in fields so unbind can remove their listeners
 * and drop the references.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class BusinessPropertyTypeSelectActivity_ViewBinding implements Unbinder {
  public BusinessPropertyTypeSelectActivity target;

  public View rentLayoutView;

  public View sellLayoutView;

  @UiThread
  public BusinessPropertyTypeSelectActivity_ViewBinding(final BusinessPropertyTypeSelectActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rent_layout, "method 'onViewClicked'");
    rentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sell_layout, "method 'onViewClicked'");
    sellLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of touching views already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rentLayoutView.setOnClickListener(null);
    rentLayoutView = null;
    sellLayoutView.setOnClickListener(null);
    sellLayoutView = null;
  }
}
