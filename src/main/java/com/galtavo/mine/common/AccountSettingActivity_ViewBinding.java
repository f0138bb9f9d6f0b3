package com.galtavo.mine.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.mine.R;

/**
 * Fills the account settings' view fields from source, sends its rows' clicks to onViewClicked and
 * the failure reason's help to onClickRelatedText; unbind() clears them again and works only once
 * per binding.
 */
public class AccountSettingActivity_ViewBinding implements Unbinder {
  public AccountSettingActivity target;
  public View tvPhoneBindView;
  public View llPhoneBindView;
  public View tvRealityAuthView;
  public View llRealityAuthView;
  public View tvGoJobInfoView;
  public View llJobInfoView;
  public View businessLicenseView;
  public View agentLicenseView;
  public View layoutCompanyInfoView;
  public View layoutJobholderInfoView;
  public View identityAuthLayoutView;
  public View tvFailedReasonView;

  @UiThread
  public AccountSettingActivity_ViewBinding(final AccountSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.mBadge = Utils.findRequiredViewAsType(source, R.id.identity_auth_badge, "field 'mBadge'", View.class);
    target.mIdentityAuthStatus = Utils.findRequiredViewAsType(source, R.id.identity_auth_status, "field 'mIdentityAuthStatus'", TextView.class);
    target.businessUploadInfo = Utils.findRequiredViewAsType(source, R.id.business_upload_info, "field 'businessUploadInfo'", TextView.class);
    target.employmentUploadInfo = Utils.findRequiredViewAsType(source, R.id.employment_upload_info, "field 'employmentUploadInfo'", TextView.class);
    target.tvUploadCompanyInfo = Utils.findRequiredViewAsType(source, R.id.tv_upload_company_info, "field 'tvUploadCompanyInfo'", TextView.class);
    target.tvUploadJobholderInfo = Utils.findRequiredViewAsType(source, R.id.tv_upload_jobholder_info, "field 'tvUploadJobholderInfo'", TextView.class);
    target.tvFailReason = Utils.findRequiredViewAsType(source, R.id.tv_fail_reason, "field 'tvFailReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_bind, "field 'tvPhoneBind' and method 'onViewClicked'");
    target.tvPhoneBind = Utils.castView(view, R.id.tv_phone_bind, "field 'tvPhoneBind'", TextView.class);
    tvPhoneBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone_bind, "method 'onViewClicked'");
    llPhoneBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reality_auth, "field 'tvRealityAuth' and method 'onViewClicked'");
    target.tvRealityAuth = Utils.castView(view, R.id.tv_reality_auth, "field 'tvRealityAuth'", TextView.class);
    tvRealityAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reality_auth, "method 'onViewClicked'");
    llRealityAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_job_info, "field 'tvGoJobInfo' and method 'onViewClicked'");
    target.tvGoJobInfo = Utils.castView(view, R.id.tv_go_job_info, "field 'tvGoJobInfo'", TextView.class);
    tvGoJobInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_info, "field 'llJobInfo' and method 'onViewClicked'");
    target.llJobInfo = Utils.castView(view, R.id.ll_job_info, "field 'llJobInfo'", LinearLayout.class);
    llJobInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.business_license, "field 'layoutBusinessLicense' and method 'onViewClicked'");
    target.layoutBusinessLicense = Utils.castView(view, R.id.business_license, "field 'layoutBusinessLicense'", LinearLayout.class);
    businessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agent_license, "field 'layoutAgentLicense' and method 'onViewClicked'");
    target.layoutAgentLicense = Utils.castView(view, R.id.agent_license, "field 'layoutAgentLicense'", LinearLayout.class);
    agentLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_company_info, "field 'layoutCompanyLicense' and method 'onViewClicked'");
    target.layoutCompanyLicense = Utils.castView(view, R.id.layout_company_info, "field 'layoutCompanyLicense'", LinearLayout.class);
    layoutCompanyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_jobholder_info, "field 'layoutJobholderInfo' and method 'onViewClicked'");
    target.layoutJobholderInfo = Utils.castView(view, R.id.layout_jobholder_info, "field 'layoutJobholderInfo'", LinearLayout.class);
    layoutJobholderInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_auth_layout, "method 'onViewClicked'");
    identityAuthLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_failed_reason, "method 'onClickRelatedText'");
    tvFailedReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRelatedText(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoneBind = null;
    target.tvRealityAuth = null;
    target.tvGoJobInfo = null;
    target.tvId = null;
    target.mBadge = null;
    target.mIdentityAuthStatus = null;
    target.businessUploadInfo = null;
    target.employmentUploadInfo = null;
    target.llJobInfo = null;
    target.layoutBusinessLicense = null;
    target.layoutAgentLicense = null;
    target.layoutCompanyLicense = null;
    target.layoutJobholderInfo = null;
    target.tvUploadCompanyInfo = null;
    target.tvUploadJobholderInfo = null;
    target.tvFailReason = null;

    tvPhoneBindView.setOnClickListener(null);
    tvPhoneBindView = null;
    llPhoneBindView.setOnClickListener(null);
    llPhoneBindView = null;
    tvRealityAuthView.setOnClickListener(null);
    tvRealityAuthView = null;
    llRealityAuthView.setOnClickListener(null);
    llRealityAuthView = null;
    tvGoJobInfoView.setOnClickListener(null);
    tvGoJobInfoView = null;
    llJobInfoView.setOnClickListener(null);
    llJobInfoView = null;
    businessLicenseView.setOnClickListener(null);
    businessLicenseView = null;
    agentLicenseView.setOnClickListener(null);
    agentLicenseView = null;
    layoutCompanyInfoView.setOnClickListener(null);
    layoutCompanyInfoView = null;
    layoutJobholderInfoView.setOnClickListener(null);
    layoutJobholderInfoView = null;
    identityAuthLayoutView.setOnClickListener(null);
    identityAuthLayoutView = null;
    tvFailedReasonView.setOnClickListener(null);
    tvFailedReasonView = null;
  }
}
