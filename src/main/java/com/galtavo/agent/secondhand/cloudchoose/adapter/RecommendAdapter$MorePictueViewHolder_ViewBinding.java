/*
 * Wires the three-image row of RecommendAdapter. The title, source/time text, badge icon and left,
 * centre and right thumbnails are looked up in the row view and stored on a MorePictueViewHolder.
 * RecommendAdapter.onBindViewHolder writes into these fields without null checks, so they must
 * stay set while the holder is in use. unbind sets all six to null and drops the holder reference.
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

/**
 * 三张图片
 */
public class RecommendAdapter$MorePictueViewHolder_ViewBinding implements Unbinder {
  public RecommendAdapter.MorePictueViewHolder target;

  /**
   * If any of the six IDs is missing from source or belongs to a view of the wrong type,
   * construction stops with an exception.
   */
  @UiThread
  public RecommendAdapter$MorePictueViewHolder_ViewBinding(
      RecommendAdapter.MorePictueViewHolder target, View source) {
    this.target = target;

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
    RecommendAdapter.MorePictueViewHolder target = this.target;
    // A null target means unbind already ran, and the exception stops a double release.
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
