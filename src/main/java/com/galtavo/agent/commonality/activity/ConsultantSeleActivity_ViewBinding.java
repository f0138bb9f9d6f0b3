/*
 * Binds the two identity layouts of a ConsultantSeleActivity to its onViewClicked method through
 * debounced click listeners. Each view is kept so unbind can detach it. No fields of the activity
 * are set; unbind only clears the listeners and throws if the binding was already cleared.
 */
package com.galtavo.agent.commonality.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class ConsultantSeleActivity_ViewBinding implements Unbinder {
  public ConsultantSeleActivity target;

  /**
   * Holds the layout_second view so unbind can remove its listener.
   */
  public View view2131297276;

  /**
   * Holds the layout_new_house view so unbind can remove its listener.
   */
  public View view2131297267;

  @UiThread
  public ConsultantSeleActivity_ViewBinding(final ConsultantSeleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_second, "method 'onViewClicked'");
    view2131297276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_new_house, "method 'onViewClicked'");
    view2131297267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultantSeleActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131297276.setOnClickListener(null);
    view2131297276 = null;
    view2131297267.setOnClickListener(null);
    view2131297267 = null;
  }
}
