/*
 * Fills the view fields of HouseListAdapter.HouseItemViewHolder from a house row and releases them
 * again. The constructor resolves each field by resource id and fails at once if a view is missing
 * or has another type. unbind drops the target and nulls each field the constructor set, so the
 * holder's fields are usable by the adapter only between these two calls.
 */
package com.zhuge.common.commonality.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhuge.commonuitools.R;

public class HouseListAdapter$HouseItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as released.
   */
  private HouseListAdapter.HouseItemViewHolder target;

  @UiThread
  public HouseListAdapter$HouseItemViewHolder_ViewBinding(
      HouseListAdapter.HouseItemViewHolder target, View source) {
    // findRequiredViewAsType throws IllegalStateException, with the quoted field description in
    // its message, when the id is absent from source or the view cannot be cast to the given
    // class. A layout lacking any of these ids therefore fails while the holder is built rather
    // than later in fillData.
    this.target = target;

    target.hourseTitle = Utils.findRequiredViewAsType(source, R.id.hourse_item_title, "field 'hourseTitle'", TextView.class);
    target.hourseType = Utils.findRequiredViewAsType(source, R.id.hourse_item_Type, "field 'hourseType'", TextView.class);
    target.hourse_item_agency_des = Utils.findRequiredViewAsType(source, R.id.hourse_item_agency_des, "field 'hourse_item_agency_des'", TextView.class);
    target.hoursePrice = Utils.findRequiredViewAsType(source, R.id.hourse_item_price, "field 'hoursePrice'", TextView.class);
    target.hourseTrade = Utils.findRequiredViewAsType(source, R.id.hourse_item_trade, "field 'hourseTrade'", TextView.class);
    target.hourseImg = Utils.findRequiredViewAsType(source, R.id.hourse_item_img, "field 'hourseImg'", ImageView.class);
    target.hourseStatusImg = Utils.findRequiredViewAsType(source, R.id.hourse_item_status_img, "field 'hourseStatusImg'", ImageView.class);
    target.iv_icon_certified = Utils.findRequiredViewAsType(source, R.id.iv_icon_certified, "field 'iv_icon_certified'", ImageView.class);
    target.hourseMinPrice = Utils.findRequiredViewAsType(source, R.id.hourse_item_min_price, "field 'hourseMinPrice'", TextView.class);
    target.hourseItemIsFanzhu = Utils.findRequiredViewAsType(source, R.id.hourse_item_is_fangzhu, "field 'hourseItemIsFanzhu'", TextView.class);
    target.featureLinearLayout = Utils.findRequiredViewAsType(source, R.id.hourse_item_features_layout, "field 'featureLinearLayout'", LinearLayout.class);
    target.agencyOneImg = Utils.findRequiredViewAsType(source, R.id.hourse_item_agency_one, "field 'agencyOneImg'", ImageView.class);
    target.agencyTwoImg = Utils.findRequiredViewAsType(source, R.id.hourse_item_agency_two, "field 'agencyTwoImg'", ImageView.class);
    target.agencyThreeImg = Utils.findRequiredViewAsType(source, R.id.hourse_item_agency_three, "field 'agencyThreeImg'", ImageView.class);
    target.agencyFourImg = Utils.findRequiredViewAsType(source, R.id.hourse_item_agency_four, "field 'agencyFourImg'", ImageView.class);
    target.hourseItemAgencyLayout = Utils.findRequiredViewAsType(source, R.id.hourse_item_agency_layout, "field 'hourseItemAgencyLayout'", LinearLayout.class);
    target.tv_update_time = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tv_update_time'", TextView.class);
    target.hourse_item_unit_price = Utils.findRequiredViewAsType(source, R.id.hourse_item_unit_price, "field 'hourse_item_unit_price'", TextView.class);
    // The adapter attaches its click listener to this view and to tvChooseHouse right after the
    // holder is created, so both must be bound by the time the constructor returns.
    target.tv_recommend_house = Utils.findRequiredViewAsType(source, R.id.tv_recommend_house, "field 'tv_recommend_house'", TextView.class);
    target.tvChooseHouse = Utils.findRequiredViewAsType(source, R.id.tv_choose_house, "field 'tvChooseHouse'", TextView.class);
    target.vrLogo = Utils.findRequiredViewAsType(source, R.id.vr_logo, "field 'vrLogo'", ImageView.class);
    target.videoLogo = Utils.findRequiredViewAsType(source, R.id.video_logo, "field 'videoLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseListAdapter.HouseItemViewHolder target = this.target;
    // Reading and clearing this.target before nulling the fields makes a second call fail fast
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is reset here, so a field added to one list needs the
    // matching line in the other.
    target.hourseTitle = null;
    target.hourseType = null;
    target.hourse_item_agency_des = null;
    target.hoursePrice = null;
    target.hourseTrade = null;
    target.hourseImg = null;
    target.hourseStatusImg = null;
    target.iv_icon_certified = null;
    target.hourseMinPrice = null;
    target.hourseItemIsFanzhu = null;
    target.featureLinearLayout = null;
    target.agencyOneImg = null;
    target.agencyTwoImg = null;
    target.agencyThreeImg = null;
    target.agencyFourImg = null;
    target.hourseItemAgencyLayout = null;
    target.tv_update_time = null;
    target.hourse_item_unit_price = null;
    target.tv_recommend_house = null;
    target.tvChooseHouse = null;
    target.vrLogo = null;
    target.videoLogo = null;
  }
}
