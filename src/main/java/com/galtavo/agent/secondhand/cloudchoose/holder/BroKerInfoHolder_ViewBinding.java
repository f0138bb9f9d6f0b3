/*
 * Looks up BroKerInfoHolder's five views by id in the row view and assigns them to its fields,
 * which fails on a missing view or a wrong type. unbind sets each field and the stored target to
 * null, so the holder must not use its views afterwards, and a second call throws
 * IllegalStateException.
 */
package com.galtavo.agent.secondhand.cloudchoose.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class BroKerInfoHolder_ViewBinding implements Unbinder {
  public BroKerInfoHolder target;

  @UiThread
  public BroKerInfoHolder_ViewBinding(BroKerInfoHolder target, View source) {
    this.target = target;

    target.mImgMediumLogo = Utils.findRequiredViewAsType(source, R.id.img_medium_logo, "field 'mImgMediumLogo'", ImageView.class);
    target.mTvMediumName = Utils.findRequiredViewAsType(source, R.id.tv_medium_name, "field 'mTvMediumName'", TextView.class);
    target.mTvDescri = Utils.findRequiredViewAsType(source, R.id.tv_descri, "field 'mTvDescri'", TextView.class);
    target.mTvHouseMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_min_price, "field 'mTvHouseMinPrice'", TextView.class);
    target.mLlPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'mLlPhone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BroKerInfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails on the check above.
    this.target = null;

    target.mImgMediumLogo = null;
    target.mTvMediumName = null;
    target.mTvDescri = null;
    target.mTvHouseMinPrice = null;
    target.mLlPhone = null;
  }
}
