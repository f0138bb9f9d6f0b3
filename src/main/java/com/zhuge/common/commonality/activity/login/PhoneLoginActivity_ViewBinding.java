/*
 * Wires PhoneLoginActivity's annotated fields and click handler to views under a root view. The
 * constructor stores the phone field, description text and privacy checkbox as typed references.
 * For the confirm and switch buttons it sets the field and also keeps the view for its click
 * listener. The protocol and privacy texts only get listeners. All four listeners pass clicks to
 * target.onClick through a debouncing wrapper. unbind nulls the activity's fields and clears each
 * listener, and may be called once.
 */
package com.zhuge.common.commonality.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhuge.commonuitools.R;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  private PhoneLoginActivity target;
  
  private View viewConfirm;
  
  private View viewAppSwitch;
  
  private View viewProtocol;
  
  private View viewPrivacy;
  
  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity activity) {
    // The decor view makes the whole window the search root.
    this(activity, activity.getWindow().getDecorView());
  }
  
  @UiThread
  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType finds and type-checks the view in one step, failing when binding if
    // the id is missing or the view is not an EditText.
    target.etPhone = Utils.<EditText>findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClick'");
    // The same view serves as the confirm field and the click source, so it is looked up once and
    // cast separately.
    target.confirm = Utils.<TextView>castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    this.viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.onClick(v);
          }
        });
    target.desc_info_txt = Utils.<TextView>findRequiredViewAsType(source, R.id.desc_info_txt, "field 'desc_info_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.app_switch, "field 'appSwitch' and method 'onClick'");
    target.appSwitch = Utils.<Button>castView(view, R.id.app_switch, "field 'appSwitch'", Button.class);
    this.viewAppSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.onClick(v);
          }
        });
    target.mPrivacyCheckbox = Utils.<CheckBox>findRequiredViewAsType(source, R.id.privacy_checkbox, "field 'mPrivacyCheckbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onClick'");
    this.viewProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.onClick(v);
          }
        });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    this.viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.onClick(v);
          }
        });
  }
  
  @CallSuper
  public void unbind() {
    // A local copy lets target be cleared first while the old activity's fields stay reachable.
    PhoneLoginActivity phoneLoginActivity = this.target;
    if (phoneLoginActivity != null) {
      this.target = null;
      phoneLoginActivity.etPhone = null;
      phoneLoginActivity.confirm = null;
      phoneLoginActivity.desc_info_txt = null;
      phoneLoginActivity.appSwitch = null;
      phoneLoginActivity.mPrivacyCheckbox = null;
      this.viewConfirm.setOnClickListener(null);
      this.viewConfirm = null;
      this.viewAppSwitch.setOnClickListener(null);
      this.viewAppSwitch = null;
      this.viewProtocol.setOnClickListener(null);
      this.viewProtocol = null;
      this.viewPrivacy.setOnClickListener(null);
      this.viewPrivacy = null;
      return;
    } 
    // Thrown on any call after the first unbind, once target is already null.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
