/*
 * Finds the ok_text view in the given source view and routes its clicks, debounced, to
 * IdCardTipsActivity.onViewClicked. The view is kept so unbind can detach the listener. unbind
 * clears the target first and throws when called again.
 */
package com.galtavo.agent.commonality.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class IdCardTipsActivity_ViewBinding implements Unbinder {
  public IdCardTipsActivity target;

  public View viewOkText;

  @UiThread
  public IdCardTipsActivity_ViewBinding(final IdCardTipsActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the bound method for the error raised when the layout has no
    // ok_text view.
    view = Utils.findRequiredView(source, R.id.ok_text, "method 'onViewClicked'");
    viewOkText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewOkText.setOnClickListener(null);
    viewOkText = null;
  }
}
