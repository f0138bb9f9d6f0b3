/*
 * Connects the three TextView fields of IncomeListAdapter.ViewHolder to views in an item layout,
 * in the ButterKnife binding style. The constructor looks each view up by id, and unbind clears
 * them again. unbind works once; a second call throws because target is already null.
 */
package com.galtavo.agent.secondhand.cloudchoose.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class IncomeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public IncomeListAdapter.ViewHolder target;

  @UiThread
  public IncomeListAdapter$ViewHolder_ViewBinding(IncomeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has a different type. The
    // quoted field name appears in that error message.
    target.txtIncomeTitle = Utils.findRequiredViewAsType(source, R.id.txt_income_title, "field 'txtIncomeTitle'", TextView.class);
    target.txtIncomeTime = Utils.findRequiredViewAsType(source, R.id.txt_income_time, "field 'txtIncomeTime'", TextView.class);
    target.txtIncomeMoney = Utils.findRequiredViewAsType(source, R.id.txt_income_money, "field 'txtIncomeMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, which marks the binding as used.
    this.target = null;

    target.txtIncomeTitle = null;
    target.txtIncomeTime = null;
    target.txtIncomeMoney = null;
  }
}
