/*
 * Binds AddCompanyActivity's views: it assigns etCompanyName, ivCompanyIcon and tvSubmit, and
 * routes clicks on submit, the title image, the title right text and the take-photo row to
 * onViewClicked through DebouncingOnClickListener. unbind clears the fields and removes those
 * listeners.
 */
package com.galtavo.agent.secondhand.usercenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class AddCompanyActivity_ViewBinding implements Unbinder {
  public AddCompanyActivity target;

  public View submitView;

  public View titleImgView;

  public View titleRightView;

  public View takePhotoView;

  @UiThread
  public AddCompanyActivity_ViewBinding(final AddCompanyActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, naming the field in the message.
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.ivCompanyIcon = Utils.findRequiredViewAsType(source, R.id.iv_company_icon, "field 'ivCompanyIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_button_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_button_submit, "field 'tvSubmit'", TextView.class);
    // Each clickable view is kept so unbind can detach its listener.
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_img, "method 'onViewClicked'");
    titleImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_textview, "method 'onViewClicked'");
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_take_photo, "method 'onViewClicked'");
    takePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCompanyActivity target = this.target;
    // target is cleared right after this check, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCompanyName = null;
    target.ivCompanyIcon = null;
    target.tvSubmit = null;

    submitView.setOnClickListener(null);
    submitView = null;
    titleImgView.setOnClickListener(null);
    titleImgView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
  }
}
