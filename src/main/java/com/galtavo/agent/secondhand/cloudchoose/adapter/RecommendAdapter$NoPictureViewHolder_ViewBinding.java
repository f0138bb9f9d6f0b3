/*
 * Fills the text-only row holder's title, source/time text and badge icon from the row view, and
 * empties them on unbind. Construction needs all three IDs to be present with matching types.
 * unbind works only once, since it clears target before it clears the fields.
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
 * 无图片的viewholder
 */
public class RecommendAdapter$NoPictureViewHolder_ViewBinding implements Unbinder {
  public RecommendAdapter.NoPictureViewHolder target;

  @UiThread
  public RecommendAdapter$NoPictureViewHolder_ViewBinding(RecommendAdapter.NoPictureViewHolder target,
      View source) {
    this.target = target;

    target.tvNoPictureContent = Utils.findRequiredViewAsType(source, R.id.tv_no_picture_content, "field 'tvNoPictureContent'", TextView.class);
    target.tvNoTime = Utils.findRequiredViewAsType(source, R.id.tv_no_time, "field 'tvNoTime'", TextView.class);
    target.tvNoPictureIcon = Utils.findRequiredViewAsType(source, R.id.tv_no_picture_icon, "field 'tvNoPictureIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendAdapter.NoPictureViewHolder target = this.target;
    // A second call on the same instance lands here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoPictureContent = null;
    target.tvNoTime = null;
    target.tvNoPictureIcon = null;
  }
}
