/*
 * Binds one PayByOtherPackageAdapter.PackageViewHolder to its row view by looking up seven views
 * and storing each on a holder field; unbind clears all seven fields and the held target.
 */
package com.galtavo.agent.commonality.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class PayByOtherPackageAdapter$PackageViewHolder_ViewBinding implements Unbinder {
  public PayByOtherPackageAdapter.PackageViewHolder target;

  @UiThread
  public PayByOtherPackageAdapter$PackageViewHolder_ViewBinding(
      PayByOtherPackageAdapter.PackageViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type; the
    // quoted field name goes into that error message.
    target.packageDescText = Utils.findRequiredViewAsType(source, R.id.package_desc_text, "field 'packageDescText'", TextView.class);
    target.packageMoneyText = Utils.findRequiredViewAsType(source, R.id.package_money_text, "field 'packageMoneyText'", TextView.class);
    target.oldPriceText = Utils.findRequiredViewAsType(source, R.id.old_price_text, "field 'oldPriceText'", TextView.class);
    target.rechargeSelectorImg = Utils.findRequiredViewAsType(source, R.id.recharge_selector_img, "field 'rechargeSelectorImg'", ImageView.class);
    target.ivIntroduction = Utils.findRequiredViewAsType(source, R.id.iv_introduction, "field 'ivIntroduction'", ImageView.class);
    target.rechargeLayout = Utils.findRequiredViewAsType(source, R.id.recharge_layout, "field 'rechargeLayout'", RelativeLayout.class);
    target.discountTxt = Utils.findRequiredViewAsType(source, R.id.discount_txt, "field 'discountTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayByOtherPackageAdapter.PackageViewHolder target = this.target;
    // A second unbind throws, because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, so a newly bound view needs a line in
    // both places.
    target.packageDescText = null;
    target.packageMoneyText = null;
    target.oldPriceText = null;
    target.rechargeSelectorImg = null;
    target.ivIntroduction = null;
    target.rechargeLayout = null;
    target.discountTxt = null;
  }
}
