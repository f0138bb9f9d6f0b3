/*
 * Finds the four views of a ConsultViewHolder by id in the inflated row and later lets them go
 * again. The constructor looks up each view and casts it to the field's type. A missing id or a
 * wrong type fails with the quoted field name. unbind nulls those fields.
 */
package com.galtavo.agent.newhouse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class ComplexConsultAdapter$ConsultViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. It is null once unbind has run, which is how a repeated unbind
   * is detected.
   */
  public ComplexConsultAdapter.ConsultViewHolder target;

  @UiThread
  public ComplexConsultAdapter$ConsultViewHolder_ViewBinding(
      ComplexConsultAdapter.ConsultViewHolder target, View source) {
    this.target = target;

    target.imgMediumLogo = Utils.findRequiredViewAsType(source, R.id.img_medium_logo, "field 'imgMediumLogo'", ImageView.class);
    target.tvMediumName = Utils.findRequiredViewAsType(source, R.id.tv_medium_name, "field 'tvMediumName'", TextView.class);
    target.tvHourseSourcePrice = Utils.findRequiredViewAsType(source, R.id.tv_hourse_source_price, "field 'tvHourseSourcePrice'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplexConsultAdapter.ConsultViewHolder target = this.target;
    // A second unbind call throws here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the holder from keeping references to the row's views after
    // unbinding.
    target.imgMediumLogo = null;
    target.tvMediumName = null;
    target.tvHourseSourcePrice = null;
    target.phone = null;
  }
}
