/*
 * Looks up the three text views of a license row by id and stores them in the holder's fields. It
 * fails with the named field if a view is missing or has another type. unbind clears the fields so
 * the holder stops referencing the views, and it throws if called a second time.
 */
package com.galtavo.agent.newhouse.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class NHDetailLicenseAdapter$LicenseViewHolder_ViewBinding implements Unbinder {
  public NHDetailLicenseAdapter.LicenseViewHolder target;

  @UiThread
  public NHDetailLicenseAdapter$LicenseViewHolder_ViewBinding(
      NHDetailLicenseAdapter.LicenseViewHolder target, View source) {
    this.target = target;

    target.tvLicense = Utils.findRequiredViewAsType(source, R.id.tv_license, "field 'tvLicense'", TextView.class);
    target.tvPubtime = Utils.findRequiredViewAsType(source, R.id.tv_pubtime, "field 'tvPubtime'", TextView.class);
    target.tvBuildingInfo = Utils.findRequiredViewAsType(source, R.id.tv_building_info, "field 'tvBuildingInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NHDetailLicenseAdapter.LicenseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLicense = null;
    target.tvPubtime = null;
    target.tvBuildingInfo = null;
  }
}
