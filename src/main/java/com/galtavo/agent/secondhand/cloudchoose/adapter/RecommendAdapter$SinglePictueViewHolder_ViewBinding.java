/*
 * Looks up the single-thumbnail row's image, title, source/time text and badge icon and assigns
 * them to a SinglePictueViewHolder. RecommendAdapter fills that holder when a row of view type 1
 * is bound. unbind reverses the assignment and can run only once per binding object, because it
 * nulls target before clearing the four fields.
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
 * 单张图片
 */
public class RecommendAdapter$SinglePictueViewHolder_ViewBinding implements Unbinder {
  public RecommendAdapter.SinglePictueViewHolder target;

  /**
   * The lookups run in field order, so the first missing or mistyped view throws and leaves the
   * later fields unset.
   */
  @UiThread
  public RecommendAdapter$SinglePictueViewHolder_ViewBinding(
      RecommendAdapter.SinglePictueViewHolder target, View source) {
    this.target = target;

    target.singlePicture = Utils.findRequiredViewAsType(source, R.id.single_picture, "field 'singlePicture'", ImageView.class);
    target.singlePictureContent = Utils.findRequiredViewAsType(source, R.id.tv_single_picture_content, "field 'singlePictureContent'", TextView.class);
    target.singleTime = Utils.findRequiredViewAsType(source, R.id.tv_single_time, "field 'singleTime'", TextView.class);
    target.singlePictureIcon = Utils.findRequiredViewAsType(source, R.id.tv_single_picture_icon, "field 'singlePictureIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendAdapter.SinglePictueViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singlePicture = null;
    target.singlePictureContent = null;
    target.singleTime = null;
    target.singlePictureIcon = null;
  }
}
