/*
 * Binds the house list screen's views onto a HouseListActivity. The constructor finds each
 * required view in the source hierarchy, casts it and stores it on the target. It also attaches
 * debounced click listeners to four views, and each of those listeners forwards to target.onClick.
 * The four clickable views are kept in this object's own fields so unbind can detach their
 * listeners later. unbind may run only once after construction; it clears the target's view fields
 * and those listeners.
 */
package com.galtavo.agent.secondhand.housing.activity.houseList;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhuge.common.ui.widegt.DropDownMenu;
import com.galtavo.agent.R;

public class HouseListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value there marks the bindings as already cleared.
   */
  public HouseListActivity target;

  /**
   * This field and the next three hold the clickable views only so unbind can remove their
   * listeners; the target keeps no reference to the back view.
   */
  public View viewIvBackArrow;

  public View viewTvHouseSearch;

  public View viewHouseSearch;

  public View viewBack;

  @UiThread
  public HouseListActivity_ViewBinding(final HouseListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the source layout, and the quoted
    // description names the field in that error.
    target.layoutSwitchHouseType = Utils.findRequiredViewAsType(source, R.id.layout_switch_house_type, "field 'layoutSwitchHouseType'", LinearLayout.class);
    // The view is looked up once and then cast, because the same instance serves both the field
    // and the click handler.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    viewIvBackArrow = view;
    // The debouncing listener drops a click that arrives right after another, so rapid taps reach
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rgHouseType = Utils.findRequiredViewAsType(source, com.gaodedk.agent.R.id.rg_house_type, "field 'rgHouseType'", RadioGroup.class);
    target.rbHouseSecond = Utils.findRequiredViewAsType(source, R.id.rb_house_second, "field 'rbHouseSecond'", RadioButton.class);
    target.rbHouseRent = Utils.findRequiredViewAsType(source, R.id.rb_house_rent, "field 'rbHouseRent'", RadioButton.class);
    target.mRbBusinessBuilding = Utils.findRequiredViewAsType(source, R.id.rb_business_building, "field 'mRbBusinessBuilding'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_house_search, "field 'tvHouseSearch' and method 'onClick'");
    target.tvHouseSearch = Utils.castView(view, R.id.tv_house_search, "field 'tvHouseSearch'", TextView.class);
    viewTvHouseSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBusinessBuildingRg = Utils.findRequiredViewAsType(source, R.id.rg_business_building_type, "field 'mBusinessBuildingRg'", RadioGroup.class);
    target.mRbBusinessBuildingSellRb = Utils.findRequiredViewAsType(source, R.id.rb_sell, "field 'mRbBusinessBuildingSellRb'", RadioButton.class);
    target.mRbBusinessBuildingRentRb = Utils.findRequiredViewAsType(source, R.id.rb_rent, "field 'mRbBusinessBuildingRentRb'", RadioButton.class);
    target.layoutHouseTitle = Utils.findRequiredViewAsType(source, R.id.house_title_layout, "field 'layoutHouseTitle'", RelativeLayout.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    view = Utils.findRequiredView(source, R.id.house_search, "field 'houseSearch' and method 'onClick'");
    target.houseSearch = Utils.castView(view, R.id.house_search, "field 'houseSearch'", TextView.class);
    viewHouseSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back view is only given a click handler and is never stored on the target, so unbind
    // clears it only through viewBack.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseListActivity target = this.target;
    // A second unbind fails here instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSwitchHouseType = null;
    target.ivBackArrow = null;
    target.rgHouseType = null;
    target.rbHouseSecond = null;
    target.rbHouseRent = null;
    target.mRbBusinessBuilding = null;
    target.tvHouseSearch = null;
    target.mBusinessBuildingRg = null;
    target.mRbBusinessBuildingSellRb = null;
    target.mRbBusinessBuildingRentRb = null;
    target.layoutHouseTitle = null;
    target.dropDownMenu = null;
    target.houseSearch = null;

    // The listeners are removed as well as the fields, so the views stop calling into the
    // activity.
    viewIvBackArrow.setOnClickListener(null);
    viewIvBackArrow = null;
    viewTvHouseSearch.setOnClickListener(null);
    viewTvHouseSearch = null;
    viewHouseSearch.setOnClickListener(null);
    viewHouseSearch = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
