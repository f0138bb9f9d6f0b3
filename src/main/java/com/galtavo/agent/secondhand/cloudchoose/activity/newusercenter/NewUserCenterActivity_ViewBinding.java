/*
 * Connects a NewUserCenterActivity to its layout by looking up each view by id under a source
 * view, storing it in the matching activity field, and sending clicks on five of those views to
 * the activity's single onViewClicked method. The constructor does all the binding and unbind
 * reverses it. The activity reference doubles as the bound/unbound flag, so unbind works once and
 * a second call throws. The five clickable views are also kept here so unbind can detach their
 * listeners after the activity fields are already nulled.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.newusercenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhuge.common.ui.flowlayout.TagFlowLayout;
import com.zhuge.common.ui.widegt.CircleImageView;
import com.galtavo.agent.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewUserCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; unbind reads it into a local and then nulls it,
   * which is how a repeated unbind is detected.
   */
  public NewUserCenterActivity activity;

  /**
   * Holds the same view as activity.ivEdit only so unbind can remove its click listener; the other
   * four View fields below follow the same pattern for their clickable views.
   */
  public View ivEditView;

  public View rlAddFollowView;

  public View tvMessageView;

  public View tvCallView;

  public View tvCopywxView;

  /**
   * Every id must exist under source, since the required lookups throw on a missing view; binding
   * runs top to bottom, so a failure partway leaves the earlier activity fields already set.
   */
  @UiThread
  public NewUserCenterActivity_ViewBinding(final NewUserCenterActivity activity, View source) {
    this.activity = activity;

    activity.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    activity.civVisitorHeader = Utils.findRequiredViewAsType(source, R.id.civ_visitor_header, "field 'civVisitorHeader'", CircleImageView.class);
    activity.tvVisitorName = Utils.findRequiredViewAsType(source, R.id.tv_visitor_name, "field 'tvVisitorName'", TextView.class);
    activity.tvVisitorId = Utils.findRequiredViewAsType(source, R.id.tv_visitor_id, "field 'tvVisitorId'", TextView.class);
    activity.txtVisitorTag = Utils.findRequiredViewAsType(source, R.id.txt_visitor_tag, "field 'txtVisitorTag'", TagFlowLayout.class);
    activity.mEnterpriseTag = Utils.findRequiredViewAsType(source, R.id.enterprise_tag, "field 'mEnterpriseTag'", TextView.class);
    // The view is fetched untyped first so that one instance is both cast into the activity field
    // and kept in ivEditView for listener removal; the description names both the field and the
    // method for the error message.
    View view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onViewClicked'");
    activity.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    ivEditView = view;
    // All five clickable views forward to the same activity.onViewClicked, which has to tell them
    // apart by view id; the debouncing listener suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    activity.tvContactContent = Utils.findRequiredViewAsType(source, R.id.tv_contact_content, "field 'tvContactContent'", TextView.class);
    activity.midUserCenter = Utils.findRequiredViewAsType(source, R.id.mid_user_center, "field 'midUserCenter'", MagicIndicator.class);
    activity.vpUserCenter = Utils.findRequiredViewAsType(source, R.id.vp_user_center, "field 'vpUserCenter'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_add_follow, "field 'rlAddFollow' and method 'onViewClicked'");
    activity.rlAddFollow = Utils.castView(view, R.id.rl_add_follow, "field 'rlAddFollow'", RelativeLayout.class);
    rlAddFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
    activity.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    tvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onViewClicked'");
    activity.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copywx, "field 'mTvCopywx' and method 'onViewClicked'");
    activity.mTvCopywx = Utils.castView(view, R.id.tv_copywx, "field 'mTvCopywx'", TextView.class);
    tvCopywxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    // Looked up without a type, so mRootLayout receives a plain View and no cast check is made.
    activity.mRootLayout = Utils.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'");
    activity.mNicknameLayout = Utils.findRequiredViewAsType(source, R.id.nickname_layout, "field 'mNicknameLayout'", LinearLayout.class);
    activity.mNickname = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'mNickname'", TextView.class);
    activity.mCopyNickname = Utils.findRequiredViewAsType(source, R.id.copy_nickName, "field 'mCopyNickname'", TextView.class);
    activity.mBtnRelationalChain = Utils.findRequiredViewAsType(source, R.id.btn_relational_chain, "field 'mBtnRelationalChain'", ImageView.class);
  }

  /**
   * Clears every field it set in the constructor, then detaches the five click listeners so the
   * views no longer reference the activity through them.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewUserCenterActivity activity = this.activity;
    // Guards against a second unbind: the first call nulls this.activity, so the next call fails
    // here.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.titleText = null;
    activity.civVisitorHeader = null;
    activity.tvVisitorName = null;
    activity.tvVisitorId = null;
    activity.txtVisitorTag = null;
    activity.mEnterpriseTag = null;
    activity.ivEdit = null;
    activity.tvContact = null;
    activity.tvContactContent = null;
    activity.midUserCenter = null;
    activity.vpUserCenter = null;
    activity.rlAddFollow = null;
    activity.tvMessage = null;
    activity.tvCall = null;
    activity.mTvCopywx = null;
    activity.mRootLayout = null;
    activity.mNicknameLayout = null;
    activity.mNickname = null;
    activity.mCopyNickname = null;
    activity.mBtnRelationalChain = null;

    // Listeners are removed through the fields kept in this class, because the matching activity
    // fields were just set to null.
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    rlAddFollowView.setOnClickListener(null);
    rlAddFollowView = null;
    tvMessageView.setOnClickListener(null);
    tvMessageView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    tvCopywxView.setOnClickListener(null);
    tvCopywxView = null;
  }
}
