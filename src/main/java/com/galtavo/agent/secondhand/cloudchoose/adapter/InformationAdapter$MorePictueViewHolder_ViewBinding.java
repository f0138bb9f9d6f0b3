/*
 * Looks up the six views a MorePictueViewHolder shows (title, badge, time line and three
 * thumbnails) in an inflated row and stores them in the holder's public fields. unbind sets them
 * back to null so the holder stops holding the row's views. Each id matches the @BindView on the
 * same field in the holder.
 */
package com.galtavo.agent.secondhand.cloudchoose.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class InformationAdapter$MorePictueViewHolder_ViewBinding implements Unbinder {
  public InformationAdapter.MorePictueViewHolder target;

  @UiThread
  public InformationAdapter$MorePictueViewHolder_ViewBinding(InformationAdapter.MorePictueViewHolder target,
      View source) {
    this.target = target;

    // The view must exist and be a TextView; otherwise the lookup throws, naming
    // morePictureContent from the quoted text.
    target.morePictureContent = Utils.findRequiredViewAsType(source, R.id.tv_more_picture_content, "field 'morePictureContent'", TextView.class);
    target.morePictureIcon = Utils.findRequiredViewAsType(source, R.id.tv_more_picture_icon, "field 'morePictureIcon'", ImageView.class);
    target.moreTime = Utils.findRequiredViewAsType(source, R.id.tv_more_time, "field 'moreTime'", TextView.class);
    target.morePictureLeft = Utils.findRequiredViewAsType(source, R.id.more_picture_left, "field 'morePictureLeft'", ImageView.class);
    target.morePictureCenter = Utils.findRequiredViewAsType(source, R.id.more_picture_center, "field 'morePictureCenter'", ImageView.class);
    target.morePictureRight = Utils.findRequiredViewAsType(source, R.id.more_picture_right, "field 'morePictureRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationAdapter.MorePictueViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.morePictureContent = null;
    target.morePictureIcon = null;
    target.moreTime = null;
    target.morePictureLeft = null;
    target.morePictureCenter = null;
    target.morePictureRight = null;
  }
}
