/*
 * Binds the rent-house detail activity's fields to views in an inflated layout, and wires two
 * clickable layouts to the activity's click handler. The constructor looks up each view by
 * resource id in `source` and assigns it to a field on `target`. Two of the views also keep their
 * own references here. That lets `unbind` remove their click listeners after it has nulled every
 * field on `target`. `unbind` may run only once per binding, and only after construction.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.renthousedetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhuge.common.ui.widegt.MyRecyclerView;
import com.galtavo.agent.R;

public class RentHouseDetailPageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first `unbind`. `unbind` uses a null value here to
   * detect a second call.
   */
  public RentHouseDetailPageActivity target;

  /**
   * The same view object that is stored in `target.mLlSameSourceComment`, held here as well.
   * `unbind` can then detach its listener after the activity's field has already been cleared.
   */
  public View sameSourceCommentView;

  /**
   * Same role as `sameSourceCommentView`, for the disclaimer layout.
   */
  public View disclaimerLayoutView;

  /**
   * Must run on the UI thread. Each `findRequired*` call throws if `source` lacks the id or the
   * view has the wrong type. A layout change that drops or retypes one of these views therefore
   * makes construction fail.
   */
  @UiThread
  public RentHouseDetailPageActivity_ViewBinding(final RentHouseDetailPageActivity target,
      View source) {
    this.target = target;

    // The quoted text is used only in the exception message if the lookup fails. It does not
    // affect which view is found.
    target.mTvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'mTvUpdateTime'", TextView.class);
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", NestedScrollView.class);
    // Looked up without a type, so `mTopBackgroud` receives a plain `View`.
    target.mTopBackgroud = Utils.findRequiredView(source, R.id.top_backgroud, "field 'mTopBackgroud'");
    target.mTopHouseDetail = Utils.findRequiredViewAsType(source, R.id.top_house_detail, "field 'mTopHouseDetail'", TextView.class);
    target.mImageCurrentDesc = Utils.findRequiredViewAsType(source, com.gaodedk.agent.R.id.image_current_desc, "field 'mImageCurrentDesc'", TextView.class);
    target.mTvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'mTvUnitPrice'", TextView.class);
    target.mTvFloorCount = Utils.findRequiredViewAsType(source, R.id.tv_floor_count, "field 'mTvFloorCount'", TextView.class);
    target.mTvDecorate = Utils.findRequiredViewAsType(source, R.id.tv_decorate, "field 'mTvDecorate'", TextView.class);
    target.mTvHouseYear = Utils.findRequiredViewAsType(source, R.id.tv_house_year, "field 'mTvHouseYear'", TextView.class);
    target.mTvManner = Utils.findRequiredViewAsType(source, R.id.tv_manner, "field 'mTvManner'", TextView.class);
    target.mTvHouseToward = Utils.findRequiredViewAsType(source, R.id.tv_house_toward, "field 'mTvHouseToward'", TextView.class);
    target.mTvFloorType = Utils.findRequiredViewAsType(source, R.id.tv_floor_type, "field 'mTvFloorType'", TextView.class);
    target.mTvpayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvpayType'", TextView.class);
    target.mTvSubway = Utils.findRequiredViewAsType(source, R.id.tv_subway, "field 'mTvSubway'", TextView.class);
    target.rl_rent_claim = Utils.findRequiredViewAsType(source, R.id.rl_rent_claim, "field 'rl_rent_claim'", RelativeLayout.class);
    target.mRlBorker = Utils.findRequiredViewAsType(source, R.id.rl_borker, "field 'mRlBorker'", RelativeLayout.class);
    target.mRvBroker = Utils.findRequiredViewAsType(source, R.id.rv_borker, "field 'mRvBroker'", MyRecyclerView.class);
    target.mTvSeeAllDescription = Utils.findRequiredViewAsType(source, R.id.tv_see_all_description, "field 'mTvSeeAllDescription'", TextView.class);
    target.mMyRecViewHouseDescribe = Utils.findRequiredViewAsType(source, R.id.myRecViewHouseDescribe, "field 'mMyRecViewHouseDescribe'", MyRecyclerView.class);
    // The view is looked up once and then used twice: cast for the field, and given a click
    // listener. The message names both uses because a missing view breaks both.
    View view = Utils.findRequiredView(source, R.id.ll_same_source_comment, "field 'mLlSameSourceComment' and method 'onViewClicked'");
    target.mLlSameSourceComment = Utils.castView(view, R.id.ll_same_source_comment, "field 'mLlSameSourceComment'", LinearLayout.class);
    sameSourceCommentView = view;
    // Butterknife's debouncing listener ignores further clicks until the current one has been
    // handled, so rapid repeated taps call `onViewClicked` once. Both clickable layouts route to
    // the same `onViewClicked`, which receives the tapped view and so must distinguish them by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvBrokerWatermark = Utils.findRequiredViewAsType(source, R.id.tv_broker_watermark, "field 'mTvBrokerWatermark'", TextView.class);
    target.mTvHouseSourceTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_source_title, "field 'mTvHouseSourceTitle'", TextView.class);
    target.tv_rent_claim = Utils.findRequiredViewAsType(source, R.id.tv_rent_claim, "field 'tv_rent_claim'", TextView.class);
    target.mTvCreatedTime = Utils.findRequiredViewAsType(source, R.id.tv_created_time, "field 'mTvCreatedTime'", TextView.class);
    target.mTvReadCount = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'mTvReadCount'", TextView.class);
    target.mTvHouseMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_min_price, "field 'mTvHouseMinPrice'", TextView.class);
    target.mTvRoomHall = Utils.findRequiredViewAsType(source, R.id.tv_room_hall, "field 'mTvRoomHall'", TextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mLlMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'mLlMoney'", LinearLayout.class);
    target.mRecycleviewFeature = Utils.findRequiredViewAsType(source, R.id.recycleview_feature, "field 'mRecycleviewFeature'", RecyclerView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mLlLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'mLlLocation'", LinearLayout.class);
    target.mTvSubwayStr = Utils.findRequiredViewAsType(source, R.id.tv_subway_str, "field 'mTvSubwayStr'", TextView.class);
    target.mLlSubwayLayout = Utils.findRequiredViewAsType(source, R.id.ll_subway_layout, "field 'mLlSubwayLayout'", LinearLayout.class);
    target.mLlBorough = Utils.findRequiredViewAsType(source, R.id.ll_borough, "field 'mLlBorough'", LinearLayout.class);
    target.mTvDisclaimer = Utils.findRequiredViewAsType(source, R.id.tv_disclaimer, "field 'mTvDisclaimer'", TextView.class);
    // Reuses the local `view` variable for the second clickable layout. The same find, cast, store
    // and listen sequence follows.
    view = Utils.findRequiredView(source, R.id.layout_disclaimer, "field 'mLayoutDisclaimer' and method 'onViewClicked'");
    target.mLayoutDisclaimer = Utils.castView(view, R.id.layout_disclaimer, "field 'mLayoutDisclaimer'", LinearLayout.class);
    disclaimerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fl_time_machine = Utils.findRequiredViewAsType(source, R.id.fl_time_machine, "field 'fl_time_machine'", FrameLayout.class);
  }

  /**
   * Subclasses that override this must call `super.unbind()`, or the fields and listeners below
   * stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    RentHouseDetailPageActivity target = this.target;
    // A second call, or a call after bindings were cleared, fails here instead of nulling fields
    // on a missing target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even if a later step throws, a repeat call still hits
    // the check above.
    this.target = null;

    // Every field the constructor assigned is reset to null, so the activity stops referencing
    // these views after unbinding. A new bound field needs a matching line here.
    target.mTvUpdateTime = null;
    target.myScrollView = null;
    target.mTopBackgroud = null;
    target.mTopHouseDetail = null;
    target.mImageCurrentDesc = null;
    target.mTvUnitPrice = null;
    target.mTvFloorCount = null;
    target.mTvDecorate = null;
    target.mTvHouseYear = null;
    target.mTvManner = null;
    target.mTvHouseToward = null;
    target.mTvFloorType = null;
    target.mTvpayType = null;
    target.mTvSubway = null;
    target.rl_rent_claim = null;
    target.mRlBorker = null;
    target.mRvBroker = null;
    target.mTvSeeAllDescription = null;
    target.mMyRecViewHouseDescribe = null;
    target.mLlSameSourceComment = null;
    target.mTvBrokerWatermark = null;
    target.mTvHouseSourceTitle = null;
    target.tv_rent_claim = null;
    target.mTvCreatedTime = null;
    target.mTvReadCount = null;
    target.mTvHouseMinPrice = null;
    target.mTvRoomHall = null;
    target.mTvArea = null;
    target.mLlMoney = null;
    target.mRecycleviewFeature = null;
    target.mTvLocation = null;
    target.mLlLocation = null;
    target.mTvSubwayStr = null;
    target.mLlSubwayLayout = null;
    target.mLlBorough = null;
    target.mTvDisclaimer = null;
    target.mLayoutDisclaimer = null;
    target.fl_time_machine = null;

    // The anonymous listeners capture `target`. Removing them keeps the views from referencing the
    // activity after unbinding. These two references are nulled only after their listeners are
    // cleared.
    sameSourceCommentView.setOnClickListener(null);
    sameSourceCommentView = null;
    disclaimerLayoutView.setOnClickListener(null);
    disclaimerLayoutView = null;
  }
}
