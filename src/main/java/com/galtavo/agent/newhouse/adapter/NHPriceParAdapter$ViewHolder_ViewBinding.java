/*
 * Attaches the price-comparison row holder's six fields (phone, logo image and four text lines) to
 * their views when ButterKnife.bind runs in the holder. unbind later releases them and may run
 * only once.
 */
package com.galtavo.agent.newhouse.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhuge.common.ui.widegt.CircleImageView;
import com.galtavo.agent.R;

public class NHPriceParAdapter$ViewHolder_ViewBinding implements Unbinder {
  public NHPriceParAdapter.ViewHolder holder;

  @UiThread
  public NHPriceParAdapter$ViewHolder_ViewBinding(NHPriceParAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Every lookup is required. A view missing from item_price_par, or of the wrong class, fails
    // here, before the adapter sets its click listeners.
    holder.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    holder.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", CircleImageView.class);
    holder.tvMediumName = Utils.findRequiredViewAsType(source, R.id.tv_medium_name, "field 'tvMediumName'", TextView.class);
    holder.tvDescri = Utils.findRequiredViewAsType(source, R.id.tv_descri, "field 'tvDescri'", TextView.class);
    holder.tvPriceSource = Utils.findRequiredViewAsType(source, R.id.tv_price_source, "field 'tvPriceSource'", TextView.class);
    holder.tv_developer_offer_expiry = Utils.findRequiredViewAsType(source, R.id.tv_developer_offer_expiry, "field 'tv_developer_offer_expiry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NHPriceParAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a repeated unbind throws rather than silently passing.
    this.holder = null;

    holder.phone = null;
    holder.iv = null;
    holder.tvMediumName = null;
    holder.tvDescri = null;
    holder.tvPriceSource = null;
    holder.tv_developer_offer_expiry = null;
  }
}
