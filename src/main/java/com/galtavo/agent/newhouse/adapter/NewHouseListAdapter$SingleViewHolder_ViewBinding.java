/*
 * Finds the fifteen views of a new-house list row and stores them in
 * NewHouseListAdapter.SingleViewHolder, and unbind() clears the same fields. Every lookup is
 * required, so a layout that lacks one of these ids, or holds a view of another class under it,
 * fails when the holder is built rather than when a field is first used.
 */
package com.galtavo.agent.newhouse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.ViewIds;

public class NewHouseListAdapter$SingleViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound; unbind() sets it to null, which marks the binding as cleared.
   */
  public NewHouseListAdapter.SingleViewHolder target;

  @UiThread
  public NewHouseListAdapter$SingleViewHolder_ViewBinding(NewHouseListAdapter.SingleViewHolder target,
      View source) {
    this.target = target;

    target.tv_update_time = Utils.findRequiredViewAsType(source, ViewIds.tv_update_time, "field 'tv_update_time'", TextView.class);
    target.tv_feature = Utils.findRequiredViewAsType(source, ViewIds.tv_feature, "field 'tv_feature'", TextView.class);
    target.tv_dis = Utils.findRequiredViewAsType(source, ViewIds.tv_dis, "field 'tv_dis'", TextView.class);
    target.iv_video = Utils.findRequiredViewAsType(source, ViewIds.iv_video, "field 'iv_video'", ImageView.class);
    // Field and id names differ here and for price and image, and error messages use the quoted
    // field name.
    target.hourseTitle = Utils.findRequiredViewAsType(source, ViewIds.hourse_item_title, "field 'hourseTitle'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, ViewIds.tv_area, "field 'tvArea'", TextView.class);
    target.hoursePrice = Utils.findRequiredViewAsType(source, ViewIds.hourse_item_price, "field 'hoursePrice'", TextView.class);
    target.hourseImg = Utils.findRequiredViewAsType(source, ViewIds.hourse_item_img, "field 'hourseImg'", ImageView.class);
    target.iv_icon_certified = Utils.findRequiredViewAsType(source, ViewIds.iv_icon_certified, "field 'iv_icon_certified'", ImageView.class);
    // agengcy_layout must be a TextView in the layout.
    target.agengcy_layout = Utils.findRequiredViewAsType(source, ViewIds.agengcy_layout, "field 'agengcy_layout'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, ViewIds.tv_add, "field 'tv_add'", TextView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, ViewIds.rl_add, "field 'rlAdd'", RelativeLayout.class);
    // This lookup is untyped, so any View class is accepted for single_root.
    target.single_root = Utils.findRequiredView(source, ViewIds.single_root, "field 'single_root'");
    target.tv_scan_time = Utils.findRequiredViewAsType(source, ViewIds.tv_scan_time, "field 'tv_scan_time'", TextView.class);
    target.tv_scan_count = Utils.findRequiredViewAsType(source, ViewIds.tv_scan_count, "field 'tv_scan_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHouseListAdapter.SingleViewHolder target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, the holder no longer refers to the row views, and any later use of
    // these fields throws NullPointerException.
    target.tv_update_time = null;
    target.tv_feature = null;
    target.tv_dis = null;
    target.iv_video = null;
    target.hourseTitle = null;
    target.tvArea = null;
    target.hoursePrice = null;
    target.hourseImg = null;
    target.iv_icon_certified = null;
    target.agengcy_layout = null;
    target.tv_add = null;
    target.rlAdd = null;
    target.single_root = null;
    target.tv_scan_time = null;
    target.tv_scan_count = null;
  }
}
