/*
 * Connects a CUserCenterActivity to its layout. The constructor finds each required view by
 * resource id, checks it is the declared widget type and stores it in the activity's field. It
 * also attaches debounced click listeners to three views, all of which call the activity's
 * handlerViewClick. Those three views are also kept in this object's own fields so unbind can
 * detach their listeners. A missing id or wrong type throws during construction, and unbind works
 * only once.
 */
package com.zhuge.common.commonality.activity.cusercenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhuge.common.ui.widegt.CircleImageView;
import com.zhuge.common.ui.widegt.SuperSwipeRefreshLayout;
import com.zhuge.commonuitools.R;

public class CUserCenterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; once it is set to null, it marks this binding as
   * already cleared.
   */
  private CUserCenterActivity target;

  /**
   * The three clickable views are kept here only so unbind can remove their listeners after the
   * activity's own fields have been nulled.
   */
  private View textCollectionView;
  private View linearLayoutView;
  private View rlCallView;

  @UiThread
  public CUserCenterActivity_ViewBinding(CUserCenterActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CUserCenterActivity_ViewBinding(final CUserCenterActivity target, View source) {
    this.target = target;

    // Temporary reused for each view that needs both a field and a click listener.
    View view;
    target.imgUserHeader = Utils.findRequiredViewAsType(source, R.id.img_user_header, "field 'imgUserHeader'", CircleImageView.class);
    target.textUserPhone = Utils.findRequiredViewAsType(source, R.id.text_user_phone, "field 'textUserPhone'", TextView.class);
    target.userProfileRecyclerView = Utils.findRequiredViewAsType(source, R.id.user_profile_recycler_view, "field 'userProfileRecyclerView'", RecyclerView.class);
    target.textUserBehavior = Utils.findRequiredViewAsType(source, R.id.text_user_behavior, "field 'textUserBehavior'", TextView.class);
    target.userProfileLayout = Utils.findRequiredViewAsType(source, R.id.user_profile_layout, "field 'userProfileLayout'", LinearLayout.class);
    target.textRecommend = Utils.findRequiredViewAsType(source, R.id.text_recommend, "field 'textRecommend'", TextView.class);
    target.textUserAddress = Utils.findRequiredViewAsType(source, R.id.text_user_address, "field 'textUserAddress'", TextView.class);
    target.textUserDesc = Utils.findRequiredViewAsType(source, R.id.text_user_desc, "field 'textUserDesc'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SuperSwipeRefreshLayout.class);
    // The view with id coordinator_layout must be a ScrollView, or this typed lookup throws.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'scrollView'", ScrollView.class);
    // The raw lookup comes first, and its description names both the field and the click method,
    // so a missing id reports both; castView then checks the type separately.
    view = Utils.findRequiredView(source, R.id.text_collection, "field 'textCollection' and method 'handlerViewClick'");
    target.textCollection = Utils.castView(view, R.id.text_collection, "field 'textCollection'", TextView.class);
    textCollectionView = view;
    // A debouncing listener drops a repeated click that arrives in quick succession, so a rapid
    // double tap reaches handlerViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, so handlerViewClick must tell the three sources apart,
        // for example by id.
        target.handlerViewClick(v);
      }
    });
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", TextView.class);
    target.houseRecyclerView = Utils.findRequiredViewAsType(source, R.id.house_recycler_view, "field 'houseRecyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
    target.cuserStatusLayout = Utils.findRequiredViewAsType(source, R.id.cuser_status_layout, "field 'cuserStatusLayout'", LinearLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.viewedHistoryLayout = Utils.findRequiredViewAsType(source, R.id.viewed_history_layout, "field 'viewedHistoryLayout'", LinearLayout.class);
    target.memberRecommendIcon = Utils.findRequiredViewAsType(source, R.id.member_recommend_icon, "field 'memberRecommendIcon'", ImageView.class);
    target.textViewId = Utils.findRequiredViewAsType(source, R.id.text_id, "field 'textViewId'", TextView.class);
    // Same field-plus-listener pattern as above; here the activity field is linearLayout and the
    // id is ll_message.
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'linearLayout' and method 'handlerViewClick'");
    target.linearLayout = Utils.castView(view, R.id.ll_message, "field 'linearLayout'", LinearLayout.class);
    linearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handlerViewClick(v);
      }
    });
    target.linFeedback = Utils.findRequiredViewAsType(source, R.id.lin_feedback, "field 'linFeedback'", LinearLayout.class);
    // Third clickable view; all three share one handler method.
    view = Utils.findRequiredView(source, R.id.rl_call, "field 'rlCall' and method 'handlerViewClick'");
    target.rlCall = Utils.castView(view, R.id.rl_call, "field 'rlCall'", RelativeLayout.class);
    rlCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handlerViewClick(v);
      }
    });
    target.txtFeedback = Utils.findRequiredViewAsType(source, R.id.txt_feedback, "field 'txtFeedback'", TextView.class);
    target.iconMessage = Utils.findRequiredViewAsType(source, R.id.iconMessage, "field 'iconMessage'", ImageView.class);
  }

  /**
   * CallSuper requires any subclass overriding unbind to call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    CUserCenterActivity target = this.target;
    // Guards against a second unbind: the first call nulls target, so a repeat fails here without
    // touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity no longer references these views after unbind.
    target.imgUserHeader = null;
    target.textUserPhone = null;
    target.userProfileRecyclerView = null;
    target.textUserBehavior = null;
    target.userProfileLayout = null;
    target.textRecommend = null;
    target.textUserAddress = null;
    target.textUserDesc = null;
    target.swipeRefreshLayout = null;
    target.scrollView = null;
    target.textCollection = null;
    target.txtMessage = null;
    target.houseRecyclerView = null;
    target.emptyView = null;
    target.cuserStatusLayout = null;
    target.bottomLayout = null;
    target.viewedHistoryLayout = null;
    target.memberRecommendIcon = null;
    target.textViewId = null;
    target.linearLayout = null;
    target.linFeedback = null;
    target.rlCall = null;
    target.txtFeedback = null;
    target.iconMessage = null;

    // Uses this object's saved references, because the activity's matching fields were just
    // cleared.
    textCollectionView.setOnClickListener(null);
    textCollectionView = null;
    linearLayoutView.setOnClickListener(null);
    linearLayoutView = null;
    rlCallView.setOnClickListener(null);
    rlCallView = null;
  }
}
