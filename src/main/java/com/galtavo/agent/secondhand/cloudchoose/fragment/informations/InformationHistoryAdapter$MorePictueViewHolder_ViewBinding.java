/*
 * Looks up six views of a MorePictueViewHolder when the holder's constructor calls
 * ButterKnife.bind: the title, badge icon, source-and-time text and the left, center and right
 * images. unbind nulls them all. A missing id or a wrong view type throws at bind time, so the
 * multi-image layout must keep all six.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment.informations;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class InformationHistoryAdapter$MorePictueViewHolder_ViewBinding implements Unbinder {
  public InformationHistoryAdapter.MorePictueViewHolder target;

  @UiThread
  public InformationHistoryAdapter$MorePictueViewHolder_ViewBinding(
      InformationHistoryAdapter.MorePictueViewHolder target, View source) {
    this.target = target;

    target.morePictureContent = Utils.findRequiredViewAsType(source, R.id.tv_more_picture_content, "field 'morePictureContent'", TextView.class);
    target.morePictureIcon = Utils.findRequiredViewAsType(source, R.id.tv_more_picture_icon, "field 'morePictureIcon'", ImageView.class);
    // The adapter casts this view's layout params to RelativeLayout.LayoutParams, so its parent in
    // the layout must be a RelativeLayout.
    target.moreTime = Utils.findRequiredViewAsType(source, R.id.tv_more_time, "field 'moreTime'", TextView.class);
    target.morePictureLeft = Utils.findRequiredViewAsType(source, R.id.more_picture_left, "field 'morePictureLeft'", ImageView.class);
    target.morePictureCenter = Utils.findRequiredViewAsType(source, R.id.more_picture_center, "field 'morePictureCenter'", ImageView.class);
    target.morePictureRight = Utils.findRequiredViewAsType(source, R.id.more_picture_right, "field 'morePictureRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationHistoryAdapter.MorePictueViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind fails at the check above instead of
    // running again.
    this.target = null;

    target.morePictureContent = null;
    target.morePictureIcon = null;
    target.moreTime = null;
    target.morePictureLeft = null;
    target.morePictureCenter = null;
    target.morePictureRight = null;
  }
}
