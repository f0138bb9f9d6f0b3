/*
 * Connects the dialog activity's annotated fields and click handler to views in its layout, and
 * undoes that on unbind. The constructor looks each view up by id and assigns six views to
 * activity fields. It attaches a debouncing click listener to five buttons, all forwarding to the
 * activity's onClick. Those five buttons are also kept here so unbind can detach them. unbind can
 * succeed only once per binding; it clears the activity's view fields as well as the listeners.
 */
package com.zhuge.common.commonality.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhuge.commonuitools.R;

public class CurrentLoginDialogActivity_ViewBinding implements Unbinder {
  private CurrentLoginDialogActivity target;

  private View tvOkFillView;
  private View tvOkView;
  private View tvFillLocalPhoneView;
  private View tvCancelView;
  private View tvCancelFillView;

  @UiThread
  public CurrentLoginDialogActivity_ViewBinding(CurrentLoginDialogActivity target) {
    // The window's decor view is the search root, so any id inside the activity's content view can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrentLoginDialogActivity_ViewBinding(final CurrentLoginDialogActivity target,
                                                View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type. The layout and the annotated fields must therefore stay in step.
    target.etFillInPhone = Utils.findRequiredViewAsType(source, R.id.et_fill_in_phone, "field 'etFillInPhone'", EditText.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.layout_fill_in = Utils.findRequiredView(source, R.id.layout_fill_in, "field 'layout_fill_in'");
    target.layout_current = Utils.findRequiredView(source, R.id.layout_current, "field 'layout_current'");
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // tv_ok_fill is both a field and a click target, so one lookup feeds both the field cast and
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_ok_fill, "field 'tv_ok_fill' and method 'onClick'");
    target.tv_ok_fill = Utils.castView(view, R.id.tv_ok_fill, "field 'tv_ok_fill'", TextView.class);
    tvOkFillView = view;
    // The debouncing listener ignores repeat clicks until the main thread has run its queued
    // re-enable, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fill_local_phone, "method 'onClick'");
    tvFillLocalPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_fill, "method 'onClick'");
    tvCancelFillView = view;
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
    CurrentLoginDialogActivity target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFillInPhone = null;
    target.mIvDelete = null;
    target.layout_fill_in = null;
    target.layout_current = null;
    target.tvPhone = null;
    target.tv_ok_fill = null;

    // Removing the listeners stops these views from holding references back to the activity
    // through the anonymous classes.
    tvOkFillView.setOnClickListener(null);
    tvOkFillView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    tvFillLocalPhoneView.setOnClickListener(null);
    tvFillLocalPhoneView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvCancelFillView.setOnClickListener(null);
    tvCancelFillView = null;
  }
}
