/*
 * Assigns HouseDetailDesHolder's eight view fields from the row view by id. The two separators are
 * taken as plain View without a cast, while the rest are cast to their declared types. A missing
 * id or mismatched type makes the lookup fail while the binding is built. unbind sets every field
 * and the target to null, so the holder must not touch its views after it, and a second call
 * throws IllegalStateException.
 */
package com.galtavo.agent.secondhand.cloudchoose.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.galtavo.agent.R;

public class HouseDetailDesHolder_ViewBinding implements Unbinder {
  public HouseDetailDesHolder target;

  @UiThread
  public HouseDetailDesHolder_ViewBinding(HouseDetailDesHolder target, View source) {
    this.target = target;

    target.mImgReviewLogo = Utils.findRequiredViewAsType(source, R.id.img_review_logo, "field 'mImgReviewLogo'", ImageView.class);
    target.mTvMediumName = Utils.findRequiredViewAsType(source, R.id.tv_medium_name, "field 'mTvMediumName'", TextView.class);
    target.mTvDescri = Utils.findRequiredViewAsType(source, R.id.tv_descri, "field 'mTvDescri'", TextView.class);
    target.mTvReviewDate = Utils.findRequiredViewAsType(source, R.id.tv_review_date, "field 'mTvReviewDate'", TextView.class);
    target.mTvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'mTvLink'", TextView.class);
    target.mExpandTvReviewComment = Utils.findRequiredViewAsType(source, R.id.expand_tv_review_comment, "field 'mExpandTvReviewComment'", ExpandableTextView.class);
    // These two fields are declared as View, so no type check or cast is needed and any view with
    // the id is accepted.
    target.view_phone_vertical = Utils.findRequiredView(source, R.id.view_phone_vertical, "field 'view_phone_vertical'");
    target.view_msg_vertical = Utils.findRequiredView(source, R.id.view_msg_vertical, "field 'view_msg_vertical'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDetailDesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails on the check above.
    this.target = null;

    target.mImgReviewLogo = null;
    target.mTvMediumName = null;
    target.mTvDescri = null;
    target.mTvReviewDate = null;
    target.mTvLink = null;
    target.mExpandTvReviewComment = null;
    target.view_phone_vertical = null;
    target.view_msg_vertical = null;
  }
}
