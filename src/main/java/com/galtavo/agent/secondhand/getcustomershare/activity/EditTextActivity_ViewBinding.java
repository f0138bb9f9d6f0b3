/*
 * Connects EditTextActivity's fields and click handler to views in its inflated layout, and undoes
 * that in unbind. The constructor looks up each view by id and fails if one is missing or of the
 * wrong type. unbind clears the fields, after which a second unbind throws.
 */
package com.galtavo.agent.secondhand.getcustomershare.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class EditTextActivity_ViewBinding implements Unbinder {
  public EditTextActivity target;

  /**
   * Kept so unbind can detach the click listener from the rl_hide view.
   */
  public View hideView;

  @UiThread
  public EditTextActivity_ViewBinding(final EditTextActivity target, View source) {
    this.target = target;

    View view;
    target.llBottomRich = Utils.findRequiredViewAsType(source, R.id.ll_bottom_rich, "field 'llBottomRich'", LinearLayout.class);
    target.etComments = Utils.findRequiredViewAsType(source, R.id.et_comments, "field 'etComments'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_hide, "method 'onViewClicked'");
    hideView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap calls onViewClicked once.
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
    EditTextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail the check above.
    this.target = null;

    target.llBottomRich = null;
    target.etComments = null;

    // Detaching the listener drops its reference to the activity.
    hideView.setOnClickListener(null);
    hideView = null;
  }
}
