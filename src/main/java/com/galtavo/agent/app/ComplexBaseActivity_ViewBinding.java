package com.galtavo.agent.app;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

public class ComplexBaseActivity_ViewBinding implements Unbinder {
  private ComplexBaseActivity target;

  @UiThread
  public ComplexBaseActivity_ViewBinding(ComplexBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplexBaseActivity_ViewBinding(ComplexBaseActivity target, View source) {
    this.target = target;
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
