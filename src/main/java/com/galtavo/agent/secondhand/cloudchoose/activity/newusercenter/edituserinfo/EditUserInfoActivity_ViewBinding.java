/*
 * Connects EditUserInfoActivity's annotated fields and click handler to its views, and later
 * releases them. The constructor finds each view by id under source, assigns it to the activity
 * and routes clicks on tv_upload to onViewClicked. unbind reverses every step and may run only
 * once.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.newusercenter.edituserinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class EditUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public EditUserInfoActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  public View uploadView;

  @UiThread
  public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // requested class. The quoted text names the field in that error.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'rgGender'", RadioGroup.class);
    target.rgLevel = Utils.findRequiredViewAsType(source, R.id.rg_level, "field 'rgLevel'", RadioGroup.class);
    target.rgSource = Utils.findRequiredViewAsType(source, R.id.rg_source, "field 'rgSource'", RadioGroup.class);
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    target.rbLevelA = Utils.findRequiredViewAsType(source, R.id.rb_level_a, "field 'rbLevelA'", RadioButton.class);
    target.rbLevelB = Utils.findRequiredViewAsType(source, R.id.rb_level_b, "field 'rbLevelB'", RadioButton.class);
    target.rbLevelC = Utils.findRequiredViewAsType(source, R.id.rb_level_c, "field 'rbLevelC'", RadioButton.class);
    target.ivEditUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_edit_user_icon, "field 'ivEditUserIcon'", ImageView.class);
    target.rbSource = Utils.findRequiredViewAsType(source, R.id.rb_source, "field 'rbSource'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_upload, "method 'onViewClicked'");
    uploadView = view;
    // DebouncingOnClickListener drops further clicks until a re-enable step posted on the view has
    // run, so a fast double tap on save starts a single upload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    EditUserInfoActivity target = this.target;
    // A second call fails here because target was already set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the activity's view fields to null drops its references to the view hierarchy.
    target.etName = null;
    target.etPhone = null;
    target.rgGender = null;
    target.rgLevel = null;
    target.rgSource = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.rbLevelA = null;
    target.rbLevelB = null;
    target.rbLevelC = null;
    target.ivEditUserIcon = null;
    target.rbSource = null;

    // Detaches the click listener so the view no longer holds a path back to the activity.
    uploadView.setOnClickListener(null);
    uploadView = null;
  }
}
