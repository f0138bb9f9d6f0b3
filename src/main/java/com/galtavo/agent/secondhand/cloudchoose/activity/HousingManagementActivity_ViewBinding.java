/*
 * Binds the activity's three view fields from the inflated layout and routes clicks on the title
 * image and the right title text to onViewClicked. unbind reverses this. The two clickable views
 * are kept in fields so unbind can detach their listeners. Clearing target first makes a second
 * unbind throw.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhuge.common.ui.widegt.NoScrollViewPager;
import com.zhuge.common.ui.widegt.SmartTabLayout;
import com.galtavo.agent.R;

public class HousingManagementActivity_ViewBinding implements Unbinder {
  public HousingManagementActivity target;

  public View view2131298433;

  public View view2131298428;

  @UiThread
  public HousingManagementActivity_ViewBinding(final HousingManagementActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field description if the id is missing from the layout or
    // the view has a different type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SmartTabLayout.class);
    view = Utils.findRequiredView(source, R.id.title_right_textview, "field 'mTitleRightTextview' and method 'onViewClicked'");
    target.mTitleRightTextview = Utils.castView(view, R.id.title_right_textview, "field 'mTitleRightTextview'", TextView.class);
    view2131298433 = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable runs, so a
    // rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHousingManagementViewPager = Utils.findRequiredViewAsType(source, R.id.housing_management_viewPager, "field 'mHousingManagementViewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.title_img, "method 'onViewClicked'");
    view2131298428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HousingManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mTitleRightTextview = null;
    target.mHousingManagementViewPager = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // the anonymous classes.
    view2131298433.setOnClickListener(null);
    view2131298433 = null;
    view2131298428.setOnClickListener(null);
    view2131298428 = null;
  }
}
