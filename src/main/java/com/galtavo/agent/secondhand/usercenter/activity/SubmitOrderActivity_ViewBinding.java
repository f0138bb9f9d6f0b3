/*
 * Binds views from an inflated layout into fields of a SubmitOrderActivity and wires three
 * clickable views to its onClickHandle method. The constructor looks each view up by id and fails
 * if one is missing. The three clickable views are also kept in this object's own fields so that
 * unbind can detach their listeners later. unbind clears the activity's view fields and those
 * listeners, and it can run only once: a second call finds target null and throws.
 */
package com.galtavo.agent.secondhand.usercenter.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  public SubmitOrderActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  public View paymentTextView;

  public View protocolView;

  public View validTimeView;

  @UiThread
  public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
    this.target = target;

    View view;
    target.packageNameText = Utils.findRequiredViewAsType(source, R.id.package_desc_text, "field 'packageNameText'", TextView.class);
    target.package_price_text = Utils.findRequiredViewAsType(source, R.id.package_money_text, "field 'package_price_text'", TextView.class);
    target.oldPriceText = Utils.findRequiredViewAsType(source, R.id.old_price_text, "field 'oldPriceText'", TextView.class);
    // tv_valid_time is both a field and a click target, so it is found untyped first, then cast
    // for the field, and the same view is remembered in validTimeView.
    view = Utils.findRequiredView(source, R.id.tv_valid_time, "field 'mTvValidTime' and method 'onClickHandle'");
    target.mTvValidTime = Utils.castView(view, R.id.tv_valid_time, "field 'mTvValidTime'", TextView.class);
    validTimeView = view;
    // All three listeners forward to the same onClickHandle, so the activity must tell the sources
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHandle(v);
      }
    });
    target.cooperationRecyclerView = Utils.findRequiredViewAsType(source, R.id.cooperation_recycler_view, "field 'cooperationRecyclerView'", RecyclerView.class);
    target.cooperationLayout = Utils.findRequiredViewAsType(source, R.id.cooperation_layout, "field 'cooperationLayout'", LinearLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.rechargeDescText = Utils.findRequiredViewAsType(source, R.id.recharge_desc_text, "field 'rechargeDescText'", TextView.class);
    target.ivIntroduction = Utils.findRequiredViewAsType(source, R.id.iv_introduction, "field 'ivIntroduction'", ImageView.class);
    // payment_text and protocol are click targets only, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.payment_text, "method 'onClickHandle'");
    paymentTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHandle(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol, "method 'onClickHandle'");
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHandle(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so any later unbind call hits the guard above.
    this.target = null;

    target.packageNameText = null;
    target.package_price_text = null;
    target.oldPriceText = null;
    target.mTvValidTime = null;
    target.cooperationRecyclerView = null;
    target.cooperationLayout = null;
    target.checkbox = null;
    target.rechargeDescText = null;
    target.ivIntroduction = null;

    // Detaching the listeners drops their hold on the captured activity, so the views no longer
    // lead back to it.
    validTimeView.setOnClickListener(null);
    validTimeView = null;
    paymentTextView.setOnClickListener(null);
    paymentTextView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
  }
}
