/*
 * Binds the twelve views that NHEditUserInfoActivity declares with @BindView from a view tree. It
 * also attaches a debouncing click listener to tv_upload that forwards to onViewClicked. unbind
 * nulls each of those twelve fields and removes that listener.
 */
package com.galtavo.agent.newhouse.activity.usercenterinfo.edituserinfo;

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

public class NHEditUserInfoActivity_ViewBinding implements Unbinder {
  private NHEditUserInfoActivity target;

  private View uploadView;

  /**
   * Uses the window's decor view as the search root. ButterKnife.bind(activity), as called in the
   * activity's onCreate, takes this path.
   */
  @UiThread
  public NHEditUserInfoActivity_ViewBinding(NHEditUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NHEditUserInfoActivity_ViewBinding(final NHEditUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or its view has another type, and the string names
    // the field in that message. etPhone is looked up as a TextView, so any TextView subclass in
    // the layout fits.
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
    // Only tv_upload gets a listener. Its reference is kept in uploadView so that unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.tv_upload, "method 'onViewClicked'");
    uploadView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a rapid double tap on
    // tv_upload reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NHEditUserInfoActivity target = this.target;
    // Unbinding twice throws IllegalStateException. The target reference is cleared before the
    // fields, so a repeated call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Detaches the click listener so the released view no longer forwards clicks to onViewClicked.
    uploadView.setOnClickListener(null);
    uploadView = null;
  }
}
