/*
 * Fills the six view fields of a BoroughRecommendBrokerAdapter.MyViewHolder from its item view:
 * two ImageViews and four TextViews, among them the chat and phone views. unbind nulls them along
 * with the kept target, so the binding can be released once.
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

public class BoroughRecommendBrokerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public BoroughRecommendBrokerAdapter.MyViewHolder target;

  @UiThread
  public BoroughRecommendBrokerAdapter$MyViewHolder_ViewBinding(BoroughRecommendBrokerAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id throws from Utils.findRequiredViewAsType, with the field name in the message,
    // before any later field is set.
    target.ivIconConfer = Utils.findRequiredViewAsType(source, R.id.iv_icon_confer, "field 'ivIconConfer'", ImageView.class);
    target.imgMediumLogo = Utils.findRequiredViewAsType(source, R.id.img_medium_logo, "field 'imgMediumLogo'", ImageView.class);
    target.tvMediumName = Utils.findRequiredViewAsType(source, R.id.tv_medium_name, "field 'tvMediumName'", TextView.class);
    target.tvDescri = Utils.findRequiredViewAsType(source, R.id.tv_descri, "field 'tvDescri'", TextView.class);
    target.chat = Utils.findRequiredViewAsType(source, R.id.chat, "field 'chat'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoroughRecommendBrokerAdapter.MyViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIconConfer = null;
    target.imgMediumLogo = null;
    target.tvMediumName = null;
    target.tvDescri = null;
    target.chat = null;
    target.phone = null;
  }
}
