/*
 * Looks up the three text views of one settlement row by id inside the given row view and stores
 * them on the holder, and later clears those references on unbind. Butter Knife's
 * findRequiredViewAsType throws if a view with that id is missing or is not a TextView.
 */
package com.galtavo.agent.commonality.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class SettlementAdapter$SettlementHolder_ViewBinding implements Unbinder {
  public SettlementAdapter.SettlementHolder target;

  @UiThread
  public SettlementAdapter$SettlementHolder_ViewBinding(SettlementAdapter.SettlementHolder target,
      View source) {
    this.target = target;

    target.phoneDescTxt = Utils.findRequiredViewAsType(source, R.id.phone_desc_txt, "field 'phoneDescTxt'", TextView.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    target.settleTxt = Utils.findRequiredViewAsType(source, R.id.settle_txt, "field 'settleTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlementAdapter.SettlementHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call hits the check above and
    // throws, so the bindings are released only once.
    this.target = null;

    target.phoneDescTxt = null;
    target.phoneTxt = null;
    target.settleTxt = null;
  }
}
