/*
 * Connects the job-setting activity to its layout. Fourteen activity fields are filled from views
 * found under a root view. Nine views get click listeners that all forward to the activity's
 * single onViewClicked, which must tell clicks apart by the view it receives. Three of those
 * clickable views also fill activity fields; the other six are held only here. Each clickable view
 * is kept in a private field so unbind can detach its listener, and unbind nulls all fields and
 * may run only once per binding.
 */
package com.zhuge.common.commonality.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhuge.common.ui.widegt.CircleImageView;
import com.zhuge.commonuitools.R;

public class JobSettingActivity_ViewBinding implements Unbinder {
  private JobSettingActivity target;

  /**
   * These view references exist only so unbind can remove their click listeners. Without them the
   * listeners, which hold the activity, could not be detached.
   */
  private View companyQuestionView;

  private View protocolCheckView;

  private View submitView;

  private View infoCityView;

  private View infoNameView;

  private View infoCompanyView;

  private View infoCardView;

  private View housesView;

  private View protocolTextView;

  @UiThread
  public JobSettingActivity_ViewBinding(JobSettingActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobSettingActivity_ViewBinding(final JobSettingActivity target, View source) {
    this.target = target;

    // view is reused for each clickable view. Each one is fetched untyped so the same instance can
    // be cast into a field, stored for unbind and given a listener.
    View view;
    target.tvInfoCity = Utils.findRequiredViewAsType(source, R.id.tv_info_city, "field 'tvInfoCity'", TextView.class);
    target.tvInfoName = Utils.findRequiredViewAsType(source, R.id.tv_info_name, "field 'tvInfoName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_company_question, "field 'ivCompanyQuestion' and method 'onViewClicked'");
    // castView checks the found view against the field's type and throws with the field name on a
    // mismatch, for example if iv_company_question were not an ImageView.
    target.ivCompanyQuestion = Utils.castView(view, R.id.iv_company_question, "field 'ivCompanyQuestion'", ImageView.class);
    companyQuestionView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the previous
    // handled click has been reset on the main thread. A fast double tap therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInfoCompany = Utils.findRequiredViewAsType(source, R.id.tv_info_company, "field 'tvInfoCompany'", TextView.class);
    target.tvCardUploaded = Utils.findRequiredViewAsType(source, R.id.tv_card_uploaded, "field 'tvCardUploaded'", TextView.class);
    target.tvHouses = Utils.findRequiredViewAsType(source, R.id.tv_houses, "field 'tvHouses'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_protocol, "field 'cbProtocol' and method 'onViewClicked'");
    target.cbProtocol = Utils.castView(view, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
    protocolCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_button_submit, "field 'tvButtonSubmit' and method 'onViewClicked'");
    target.tvButtonSubmit = Utils.castView(view, R.id.tv_button_submit, "field 'tvButtonSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edInvitationNum = Utils.findRequiredViewAsType(source, R.id.ed_invitation_num, "field 'edInvitationNum'", EditText.class);
    target.rlInvitation = Utils.findRequiredViewAsType(source, R.id.rl_invitation, "field 'rlInvitation'", RelativeLayout.class);
    target.settingImg = Utils.findRequiredViewAsType(source, R.id.setting_img, "field 'settingImg'", CircleImageView.class);
    target.settingName = Utils.findRequiredViewAsType(source, R.id.setting_name, "field 'settingName'", TextView.class);
    target.ivCompanyNext = Utils.findRequiredViewAsType(source, R.id.iv_company_next, "field 'ivCompanyNext'", ImageView.class);
    target.ivCardNext = Utils.findRequiredViewAsType(source, R.id.iv_card_next, "field 'ivCardNext'", ImageView.class);
    // From here on, six views (the five ll_ rows and tv_protocol) have no field on the activity.
    // They are found only to attach the shared handler, so each lookup message names just the
    // method.
    view = Utils.findRequiredView(source, R.id.ll_info_city, "method 'onViewClicked'");
    infoCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_info_name, "method 'onViewClicked'");
    infoNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_info_company, "method 'onViewClicked'");
    infoCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_info_card, "method 'onViewClicked'");
    infoCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_houses, "method 'onViewClicked'");
    housesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    protocolTextView = view;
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
    JobSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind hit the check above and throw.
    this.target = null;

    target.tvInfoCity = null;
    target.tvInfoName = null;
    target.ivCompanyQuestion = null;
    target.tvInfoCompany = null;
    target.tvCardUploaded = null;
    target.tvHouses = null;
    target.cbProtocol = null;
    target.tvButtonSubmit = null;
    target.edInvitationNum = null;
    target.rlInvitation = null;
    target.settingImg = null;
    target.settingName = null;
    target.ivCompanyNext = null;
    target.ivCardNext = null;

    // Each listener is detached before its reference is dropped, because after nulling the field
    // the view can no longer be reached from here.
    companyQuestionView.setOnClickListener(null);
    companyQuestionView = null;
    protocolCheckView.setOnClickListener(null);
    protocolCheckView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    infoCityView.setOnClickListener(null);
    infoCityView = null;
    infoNameView.setOnClickListener(null);
    infoNameView = null;
    infoCompanyView.setOnClickListener(null);
    infoCompanyView = null;
    infoCardView.setOnClickListener(null);
    infoCardView = null;
    housesView.setOnClickListener(null);
    housesView = null;
    protocolTextView.setOnClickListener(null);
    protocolTextView = null;
  }
}
