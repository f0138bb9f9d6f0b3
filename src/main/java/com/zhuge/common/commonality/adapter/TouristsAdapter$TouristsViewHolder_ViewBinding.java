/*
 * Wires the ten view fields of a tourist row holder to views found by id in the row layout, and
 * releases them again. The constructor fills each field through ButterKnife's
 * Utils.findRequiredViewAsType, which fails if the id is absent or the view has another type.
 * unbind sets every field back to null. It may run only once per binding, because it also drops
 * the held target and a later call throws.
 */
package com.zhuge.common.commonality.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhuge.common.ui.widegt.CircleImageView;
import com.zhuge.commonuitools.R;

public class TouristsAdapter$TouristsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is kept only until unbind, and its absence marks the
   * binding as cleared.
   */
  private TouristsAdapter.TouristsViewHolder target;

  @UiThread
  public TouristsAdapter$TouristsViewHolder_ViewBinding(TouristsAdapter.TouristsViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only feeds the error message raised when the required view is missing
    // or of the wrong type.
    target.itemTouristsStatus = Utils.findRequiredViewAsType(source, R.id.item_tourists_status, "field 'itemTouristsStatus'", TextView.class);
    target.itemTouristsArea = Utils.findRequiredViewAsType(source, R.id.item_tourists_area, "field 'itemTouristsArea'", TextView.class);
    target.itemTouristsFancy = Utils.findRequiredViewAsType(source, R.id.item_tourists_fancy, "field 'itemTouristsFancy'", TextView.class);
    target.imgUserHeader = Utils.findRequiredViewAsType(source, R.id.img_user_header, "field 'imgUserHeader'", CircleImageView.class);
    target.itemTouristsBehavior = Utils.findRequiredViewAsType(source, R.id.item_tourists_behavior, "field 'itemTouristsBehavior'", TextView.class);
    target.itemTouristsUserGrabedImg = Utils.findRequiredViewAsType(source, R.id.item_tourists_user_grabed_img, "field 'itemTouristsUserGrabedImg'", ImageView.class);
    target.tv_update_time = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tv_update_time'", TextView.class);
    target.tv_mediation = Utils.findRequiredViewAsType(source, R.id.tv_mediation, "field 'tv_mediation'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.itemTouristsTime = Utils.findRequiredViewAsType(source, R.id.item_tourists_time, "field 'itemTouristsTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TouristsAdapter.TouristsViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the holder is released even though its fields are
    // reset through the local copy.
    this.target = null;

    target.itemTouristsStatus = null;
    target.itemTouristsArea = null;
    target.itemTouristsFancy = null;
    target.imgUserHeader = null;
    target.itemTouristsBehavior = null;
    target.itemTouristsUserGrabedImg = null;
    target.tv_update_time = null;
    target.tv_mediation = null;
    target.tv_remark = null;
    target.itemTouristsTime = null;
  }
}
