/*
 * Connects three views under a root view to the login activity's onClick handler, and disconnects
 * them on unbind. The send-code, login and voice-code views are each looked up and kept for
 * unbind. Each gets a debouncing listener that passes the clicked view to target.onClick.
 */
package com.zhuge.common.commonality.activity.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhuge.commonuitools.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;
  
  private View viewSendNum;
  
  private View viewLogin;
  
  private View viewVoiceText;
  
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }
  
  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;
    // findRequiredView throws if the id is missing, so a layout without this button fails when
    // binding rather than on click.
    View view = Utils.findRequiredView(source, R.id.btn_sendNum, "method 'onClick'");
    this.viewSendNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.onClick(v);
          }
        });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    this.viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.onClick(v);
          }
        });
    view = Utils.findRequiredView(source, R.id.voice_text, "method 'onClick'");
    this.viewVoiceText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.onClick(v);
          }
        });
  }
  
  @CallSuper
  public void unbind() {
    // A non-null target means the listeners are still attached; clearing it first makes any later
    // call fall through to the exception.
    if (this.target != null) {
      this.target = null;
      this.viewSendNum.setOnClickListener(null);
      this.viewSendNum = null;
      this.viewLogin.setOnClickListener(null);
      this.viewLogin = null;
      this.viewVoiceText.setOnClickListener(null);
      this.viewVoiceText = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
