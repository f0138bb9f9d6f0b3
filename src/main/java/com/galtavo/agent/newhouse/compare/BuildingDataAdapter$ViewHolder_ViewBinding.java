/*
 * Looks up the sixteen views of one comparison list row by id and stores them in the row holder's
 * fields. On unbind it clears those fields again, so the holder no longer keeps the views. The
 * constructor must run first, and unbind may run only once for each instance.
 */
package com.galtavo.agent.newhouse.compare;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class BuildingDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It stays set from the constructor until unbind, and null afterwards
   * marks the bindings as cleared.
   */
  private BuildingDataAdapter.ViewHolder target;

  /**
   * Each lookup is required. If an id is missing from source, or the view found is not of the
   * given class, the ButterKnife helper throws and names the field through the quoted description.
   * So a layout change that drops or retypes one of these ids fails here rather than later.
   */
  @UiThread
  public BuildingDataAdapter$ViewHolder_ViewBinding(BuildingDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_update_time = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tv_update_time'", TextView.class);
    target.tv_feature = Utils.findRequiredViewAsType(source, R.id.tv_feature, "field 'tv_feature'", TextView.class);
    target.tv_dis = Utils.findRequiredViewAsType(source, R.id.tv_dis, "field 'tv_dis'", TextView.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    target.hourseTitle = Utils.findRequiredViewAsType(source, R.id.hourse_item_title, "field 'hourseTitle'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.hoursePrice = Utils.findRequiredViewAsType(source, R.id.hourse_item_price, "field 'hoursePrice'", TextView.class);
    target.hourseImg = Utils.findRequiredViewAsType(source, R.id.hourse_item_img, "field 'hourseImg'", ImageView.class);
    target.iv_icon_certified = Utils.findRequiredViewAsType(source, R.id.iv_icon_certified, "field 'iv_icon_certified'", ImageView.class);
    target.agengcy_layout = Utils.findRequiredViewAsType(source, R.id.agengcy_layout, "field 'agengcy_layout'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    // single_root is taken as a plain View, so only its presence is checked, not its class.
    target.single_root = Utils.findRequiredView(source, R.id.single_root, "field 'single_root'");
    target.tv_scan_time = Utils.findRequiredViewAsType(source, R.id.tv_scan_time, "field 'tv_scan_time'", TextView.class);
    target.tv_scan_count = Utils.findRequiredViewAsType(source, R.id.tv_scan_count, "field 'tv_scan_count'", TextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the field into a local first lets the method null this.target and still reach the
    // holder; a second call finds null and throws.
    BuildingDataAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.mCheckBox = null;
  }
}
