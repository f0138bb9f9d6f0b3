/*
 * Connects the ten clickable rows of the settings layout to SettingsActivity.handlerClick and
 * later undoes that wiring. The constructor finds each view by id in the given source, keeps it in
 * a field and gives it a debounced listener that passes the tapped view on, so handlerClick can
 * tell the rows apart by id. unbind may be called at most once; it drops the activity reference
 * first, then clears each listener and field.
 */
package com.galtavo.mine.common.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.mine.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  public SettingsActivity target;

  public View appUpdateView;
  public View appAboutView;
  public View textLoginOutView;

  public View accountSettingView;

  public View userAgreementView;
  public View privacyPolicyView;
  public View privacyDuankougoumaiView;

  public View cancelAccountView;
  public View permissionManageView;
  public View notificationManageView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    // findRequiredView throws when an id is missing from the layout, and the quoted text names the
    // handler in its message, so all ten rows must exist.
    View view;
    view = Utils.findRequiredView(source, R.id.app_update, "method 'handlerClick'");
    appUpdateView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so a second tap
    // on any row before the main thread re-enables it is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handlerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_about, "method 'handlerClick'");
    appAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handlerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_login_out, "method 'handlerClick'");
    textLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handlerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_setting, "method 'handlerClick'");
    accountSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handlerClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.user_agreement, "method 'handlerClick'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handlerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'handlerClick'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handlerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_duankougoumai, "method 'handlerClick'");
    privacyDuankougoumaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handlerClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.cancel_account, "method 'handlerClick'");
    cancelAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handlerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.permission_manage, "method 'handlerClick'");
    permissionManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handlerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notification_manage, "method 'handlerClick'");
    notificationManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handlerClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call fails here instead of reaching the fields below, which are already null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the activity is no longer referenced even if a later step throws.
    target = null;

    // Each listener is removed before its field is nulled, so the views stop calling into the
    // activity; the order of the rows does not matter.
    appUpdateView.setOnClickListener(null);
    appUpdateView = null;
    appAboutView.setOnClickListener(null);
    appAboutView = null;
    textLoginOutView.setOnClickListener(null);
    textLoginOutView = null;
    accountSettingView.setOnClickListener(null);
    accountSettingView = null;

    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    privacyDuankougoumaiView.setOnClickListener(null);
    privacyDuankougoumaiView = null;

    cancelAccountView.setOnClickListener(null);
    cancelAccountView = null;

    permissionManageView.setOnClickListener(null);
    permissionManageView = null;

    notificationManageView.setOnClickListener(null);
    notificationManageView = null;
  }
}
