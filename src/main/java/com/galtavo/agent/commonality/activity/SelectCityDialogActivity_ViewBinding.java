/*
 * Binds dialog_title and confirm as TextViews on SelectCityDialogActivity and routes debounced
 * clicks on both confirm and cancel to handlerClick. The clicked view is passed along so the
 * activity can tell the two apart by id. Both views are kept so unbind can detach their listeners.
 * unbind also nulls the activity fields and throws when called after the target was cleared.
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

public class SelectCityDialogActivity_ViewBinding implements Unbinder {
  public SelectCityDialogActivity target;

  public View viewConfirm;

  public View viewCancel;

  @UiThread
  public SelectCityDialogActivity_ViewBinding(final SelectCityDialogActivity target, View source) {
    this.target = target;

    View view;
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    // The confirm view is both a field and a click source, so it is found once, then cast to
    // TextView and given a listener.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'handlerClick'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handlerClick(p0);
      }
    });
    // Cancel is only a click source; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'handlerClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handlerClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitle = null;
    target.confirm = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
