package com.galtavo.mine.secondhouse;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.mine.R;
import com.zhuge.common.ui.widegt.CircleImageView;

/**
 * Fills the user centre's view fields from source and sends the clicks of its eight click targets
 * to onClick; unbind() clears them again and works only once per binding.
 */
public class UserCenterFragment_ViewBinding implements Unbinder {
  public UserCenterFragment target;
  public View usercenterIntroductionView;
  public View imgUserHeaderView;
  public View rlExcluView;
  public View rlUserVerifyView;
  public View qrLoginView;
  public View imgSettingView;
  public View textRechargeView;
  public View textCustomerServiceView;

  @UiThread
  public UserCenterFragment_ViewBinding(final UserCenterFragment target, View source) {
    this.target = target;

    View view;
    target.ivUserVerifySmallredPoint = Utils.findRequiredViewAsType(source, R.id.iv_user_verify_smallred_point, "field 'ivUserVerifySmallredPoint'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_setting, "field 'mImgSetting' and method 'onClick'");
    target.mImgSetting = Utils.castView(view, R.id.img_setting, "field 'mImgSetting'", ImageView.class);
    imgSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_user_header, "field 'imgUserHeader' and method 'onClick'");
    target.imgUserHeader = Utils.castView(view, R.id.img_user_header, "field 'imgUserHeader'", CircleImageView.class);
    imgUserHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_user_header_s = Utils.findRequiredViewAsType(source, R.id.img_user_header_s, "field 'img_user_header_s'", CircleImageView.class);
    target.mTextUserAddress = Utils.findRequiredViewAsType(source, R.id.text_user_address, "field 'mTextUserAddress'", TextView.class);
    target.textUserName = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'textUserName'", TextView.class);
    target.textUserPhone = Utils.findRequiredViewAsType(source, R.id.text_user_phone, "field 'textUserPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.usercenter_introduction, "field 'mUsercenterIntroduction' and method 'onClick'");
    target.mUsercenterIntroduction = Utils.castView(view, R.id.usercenter_introduction, "field 'mUsercenterIntroduction'", TextView.class);
    usercenterIntroductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textCustomerTel = Utils.findRequiredViewAsType(source, R.id.text_customer_tel, "field 'textCustomerTel'", TextView.class);
    target.mUserAudit = Utils.findRequiredViewAsType(source, R.id.user_audit, "field 'mUserAudit'", ImageView.class);
    target.mUserNotaudit = Utils.findRequiredViewAsType(source, R.id.user_notaudit, "field 'mUserNotaudit'", ImageView.class);
    target.headImgStatus = Utils.findRequiredViewAsType(source, R.id.head_img_status_desc, "field 'headImgStatus'", TextView.class);
    target.headImgStatusLayout = Utils.findRequiredViewAsType(source, R.id.head_img_status_layout, "field 'headImgStatusLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_user_verify, "field 'mRlUserVerify' and method 'onClick'");
    target.mRlUserVerify = Utils.castView(view, R.id.rl_user_verify, "field 'mRlUserVerify'", RelativeLayout.class);
    rlUserVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvUserVerify = Utils.findRequiredViewAsType(source, R.id.tv_user_verify, "field 'mTvUserVerify'", TextView.class);
    target.mIvNextUserVerify = Utils.findRequiredViewAsType(source, R.id.iv_user_verify_next, "field 'mIvNextUserVerify'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_exclu, "field 'rlExclu' and method 'onClick'");
    target.rlExclu = Utils.castView(view, R.id.rl_exclu, "field 'rlExclu'", RelativeLayout.class);
    rlExcluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qr_login, "field 'mQrLogin' and method 'onClick'");
    target.mQrLogin = Utils.castView(view, R.id.qr_login, "field 'mQrLogin'", ImageView.class);
    qrLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_recharge, "field 'mTextRecharge' and method 'onClick'");
    target.mTextRecharge = Utils.castView(view, R.id.text_recharge, "field 'mTextRecharge'", TextView.class);
    textRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_customer_service, "field 'mTextCustomerService' and method 'onClick'");
    target.mTextCustomerService = Utils.castView(view, R.id.text_customer_service, "field 'mTextCustomerService'", RelativeLayout.class);
    textCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserVerifySmallredPoint = null;
    target.mImgSetting = null;
    target.imgUserHeader = null;
    target.img_user_header_s = null;
    target.mTextUserAddress = null;
    target.textUserName = null;
    target.textUserPhone = null;
    target.mUsercenterIntroduction = null;
    target.textCustomerTel = null;
    target.mUserAudit = null;
    target.mUserNotaudit = null;
    target.headImgStatus = null;
    target.headImgStatusLayout = null;
    target.mRlUserVerify = null;
    target.mTvUserVerify = null;
    target.mIvNextUserVerify = null;
    target.rlExclu = null;
    target.mQrLogin = null;
    target.mTextRecharge = null;
    target.mTextCustomerService = null;

    usercenterIntroductionView.setOnClickListener(null);
    usercenterIntroductionView = null;
    imgUserHeaderView.setOnClickListener(null);
    imgUserHeaderView = null;
    rlExcluView.setOnClickListener(null);
    rlExcluView = null;
    rlUserVerifyView.setOnClickListener(null);
    rlUserVerifyView = null;
    qrLoginView.setOnClickListener(null);
    qrLoginView = null;
    imgSettingView.setOnClickListener(null);
    imgSettingView = null;
    textRechargeView.setOnClickListener(null);
    textRechargeView = null;
    textCustomerServiceView.setOnClickListener(null);
    textCustomerServiceView = null;
  }
}
