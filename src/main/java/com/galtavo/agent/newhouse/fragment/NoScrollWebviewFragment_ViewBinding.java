/*
 * Binds NoScrollWebviewFragment's web view and container from a layout and clears both on unbind.
 * Each lookup is required and type-checked, so a missing or mistyped view fails during binding.
 */
package com.galtavo.agent.newhouse.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;
import com.galtavo.agent.widget.NoScrollWebView;

public class NoScrollWebviewFragment_ViewBinding implements Unbinder {
  public NoScrollWebviewFragment target;

  @UiThread
  public NoScrollWebviewFragment_ViewBinding(NoScrollWebviewFragment target, View source) {
    this.target = target;

    // The web view comes from noscroll_view and the container from web_view_container, not from
    // ids matching the field names.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.noscroll_view, "field 'mWebView'", NoScrollWebView.class);
    target.container_layout = Utils.findRequiredViewAsType(source, R.id.web_view_container, "field 'container_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoScrollWebviewFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.container_layout = null;
  }
}
