/*
 * Binds NHMyRechargeFragment's fields to views of its layout and routes clicks on four views to
 * the fragment's onClick method. Views that only fill fields are assigned directly; the four
 * clickable views are also kept in this object's own fields so unbind can reach them again. unbind
 * clears the target fields, removes each click listener and drops the kept views, and can run
 * once, as target is nulled before anything else.
 */
package com.galtavo.agent.newhouse.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class NHMyRechargeFragment_ViewBinding implements Unbinder {
  public NHMyRechargeFragment target;

  /**
   * Kept only so unbind can remove the click listener from the payment view.
   */
  public View paymentTextView;

  public View inviteCodeView;

  public View validTimeView;

  public View protocolView;

  @UiThread
  public NHMyRechargeFragment_ViewBinding(final NHMyRechargeFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.rechargeDescText = Utils.findRequiredViewAsType(source, R.id.recharge_desc_text, "field 'rechargeDescText'", TextView.class);
    // Reused for each clickable lookup below.
    View view;
    // findRequiredView followed by castView lets the failure message name both the field and the
    // onClick method.
    view = Utils.findRequiredView(source, R.id.payment_text, "field 'paymentText' and method 'onClick'");
    target.paymentText = Utils.castView(view, R.id.payment_text, "field 'paymentText'", TextView.class);
    paymentTextView = view;
    // A DebouncingOnClickListener ignores a click that follows another debounced click before the
    // main thread has moved on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same onClick, which gets the clicked view to tell them
        // apart.
        target.onClick(p0);
      }
    });
    target.cooperationRecyclerView = Utils.findRequiredViewAsType(source, R.id.cooperation_recycler_view, "field 'cooperationRecyclerView'", RecyclerView.class);
    target.cooperationLayout = Utils.findRequiredViewAsType(source, R.id.cooperation_layout, "field 'cooperationLayout'", LinearLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_invite_code, "field 'tvInviteCode' and method 'onClick'");
    target.tvInviteCode = Utils.castView(view, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    inviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDefaultCode = Utils.findRequiredViewAsType(source, R.id.tv_default_code, "field 'tvDefaultCode'", TextView.class);
    target.tvRedTip = Utils.findRequiredViewAsType(source, R.id.tv_red_tip, "field 'tvRedTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_valid_time, "field 'mTvValidTime' and method 'onClick'");
    target.mTvValidTime = Utils.castView(view, R.id.tv_valid_time, "field 'mTvValidTime'", TextView.class);
    validTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The protocol view is wired for clicks only and fills no field.
    view = Utils.findRequiredView(source, R.id.protocol, "method 'onClick'");
    protocolView = view;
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
    NHMyRechargeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a second unbind throws IllegalStateException.
    this.target = null;

    target.recyclerView = null;
    target.checkbox = null;
    target.rechargeDescText = null;
    target.paymentText = null;
    target.cooperationRecyclerView = null;
    target.cooperationLayout = null;
    target.editText = null;
    target.tvInviteCode = null;
    target.tvDefaultCode = null;
    target.tvRedTip = null;
    target.mTvValidTime = null;

    // Each listener captures the fragment, so removing it stops the views from keeping the
    // fragment reachable.
    paymentTextView.setOnClickListener(null);
    paymentTextView = null;
    inviteCodeView.setOnClickListener(null);
    inviteCodeView = null;
    validTimeView.setOnClickListener(null);
    validTimeView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
  }
}
