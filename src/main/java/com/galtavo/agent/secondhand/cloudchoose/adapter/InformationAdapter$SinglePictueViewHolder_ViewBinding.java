/*
 * Resolves the picture, title, time and badge views of one SinglePictueViewHolder row and writes
 * them into the holder; unbind reverses this exactly once. The constructor is marked @UiThread, as
 * it reads and keeps references to views.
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

public class InformationAdapter$SinglePictueViewHolder_ViewBinding implements Unbinder {
  public InformationAdapter.SinglePictueViewHolder target;

  @UiThread
  public InformationAdapter$SinglePictueViewHolder_ViewBinding(
      InformationAdapter.SinglePictueViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType returns the view already cast to ImageView, or throws
    // IllegalStateException when the id is absent or the type differs.
    target.singlePicture = Utils.findRequiredViewAsType(source, R.id.single_picture, "field 'singlePicture'", ImageView.class);
    target.singlePictureContent = Utils.findRequiredViewAsType(source, R.id.tv_single_picture_content, "field 'singlePictureContent'", TextView.class);
    target.singleTime = Utils.findRequiredViewAsType(source, R.id.tv_single_time, "field 'singleTime'", TextView.class);
    target.singlePictureIcon = Utils.findRequiredViewAsType(source, R.id.tv_single_picture_icon, "field 'singlePictureIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationAdapter.SinglePictueViewHolder target = this.target;
    // A null target means unbind already ran; the exception stops a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singlePicture = null;
    target.singlePictureContent = null;
    target.singleTime = null;
    target.singlePictureIcon = null;
  }
}
