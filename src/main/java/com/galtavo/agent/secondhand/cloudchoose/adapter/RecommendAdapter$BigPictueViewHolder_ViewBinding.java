/*
 * Binds the big-picture row's title text, main image and badge icon to the fields of a
 * RecommendAdapter.BigPictueViewHolder, and releases them again. The constructor fills the
 * holder's fields from the row view. unbind clears them and can run only once per instance.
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
 * 一张大图
 */
public class RecommendAdapter$BigPictueViewHolder_ViewBinding implements Unbinder {
  public RecommendAdapter.BigPictueViewHolder target;

  /**
   * Each lookup throws if the ID is absent from source or the view has another type, so the row
   * layout must hold all three views.
   */
  @UiThread
  public RecommendAdapter$BigPictueViewHolder_ViewBinding(RecommendAdapter.BigPictueViewHolder target,
      View source) {
    this.target = target;

    target.bigPictureContent = Utils.findRequiredViewAsType(source, R.id.tv_big_picture_content, "field 'bigPictureContent'", TextView.class);
    target.bigPicture = Utils.findRequiredViewAsType(source, R.id.big_picture, "field 'bigPicture'", ImageView.class);
    target.bigPictureIcon = Utils.findRequiredViewAsType(source, R.id.tv_more_picture_icon, "field 'bigPictureIcon'", ImageView.class);
  }

  /**
   * The holder reference is cleared before the fields, so a second call finds null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    RecommendAdapter.BigPictueViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bigPictureContent = null;
    target.bigPicture = null;
    target.bigPictureIcon = null;
  }
}
