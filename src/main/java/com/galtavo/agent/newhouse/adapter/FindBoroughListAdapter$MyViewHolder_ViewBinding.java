/*
 * Finds the ten views of a FindBoroughListAdapter.MyViewHolder by id in the inflated row: image,
 * title, description, agencies, price, price change, status image, add text, add area and
 * whole-row container. Each lookup fails with the quoted field name when the id is absent or the
 * view type differs. unbind nulls every one of them, and a second unbind throws because the target
 * reference was already dropped. The adapter hangs its click tags and listeners on two of these
 * views, the add area and the row container.
 */
package com.galtavo.agent.newhouse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class FindBoroughListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public FindBoroughListAdapter.MyViewHolder target;

  @UiThread
  public FindBoroughListAdapter$MyViewHolder_ViewBinding(FindBoroughListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // The title id comes from the io.rong.imkit R class, not the app's own.
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvAgencies = Utils.findRequiredViewAsType(source, R.id.tv_agencies, "field 'tvAgencies'", TextView.class);
    target.tvPriceDes = Utils.findRequiredViewAsType(source, R.id.tv_price_des, "field 'tvPriceDes'", TextView.class);
    target.tvFeatures = Utils.findRequiredViewAsType(source, R.id.tv_features, "field 'tvFeatures'", TextView.class);
    target.houseItemStatusImg = Utils.findRequiredViewAsType(source, R.id.house_item_status_img, "field 'houseItemStatusImg'", ImageView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    // The add area and the row container are the two views that carry click tags and the adapter's
    // listener.
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.mLlItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'mLlItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindBoroughListAdapter.MyViewHolder target = this.target;
    // This throws on any unbind after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvAgencies = null;
    target.tvPriceDes = null;
    target.tvFeatures = null;
    target.houseItemStatusImg = null;
    target.tv_add = null;
    target.rlAdd = null;
    target.mLlItem = null;
  }
}
