/*
 * Looks up the three views of a recharge-phone row by id and stores them in the view holder's
 * fields, then clears those fields again on unbind. Each lookup fails with an error if the view is
 * missing or has the wrong type.
 */
package com.galtavo.agent.commonality.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class RechargePhonesAdapter$RechargePhoneViewHolder_ViewBinding implements Unbinder {
  public RechargePhonesAdapter.RechargePhoneViewHolder target;

  @UiThread
  public RechargePhonesAdapter$RechargePhoneViewHolder_ViewBinding(
      RechargePhonesAdapter.RechargePhoneViewHolder target, View source) {
    this.target = target;

    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.sendVerificationText = Utils.findRequiredViewAsType(source, R.id.send_verification_text, "field 'sendVerificationText'", TextView.class);
    target.verificationText = Utils.findRequiredViewAsType(source, R.id.verification_text, "field 'verificationText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargePhonesAdapter.RechargePhoneViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws, so each binding may be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEdit = null;
    target.sendVerificationText = null;
    target.verificationText = null;
  }
}
