/*
 * Connects BigPictueViewHolder's title, large image and badge fields to views found under an item
 * row, and releases them in unbind. The constructor must run before the holder's fields are read,
 * and unbind may run once; a second call throws.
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

public class InformationAdapter$BigPictueViewHolder_ViewBinding implements Unbinder {
  public InformationAdapter.BigPictueViewHolder target;

  @UiThread
  public InformationAdapter$BigPictueViewHolder_ViewBinding(InformationAdapter.BigPictueViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is not found under source or the view has
    // another type; the quoted text names the field in that message.
    target.bigPictureContent = Utils.findRequiredViewAsType(source, R.id.tv_big_picture_content, "field 'bigPictureContent'", TextView.class);
    target.bigPicture = Utils.findRequiredViewAsType(source, R.id.big_picture, "field 'bigPicture'", ImageView.class);
    target.bigPictureIcon = Utils.findRequiredViewAsType(source, R.id.tv_more_picture_icon, "field 'bigPictureIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationAdapter.BigPictueViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bigPictureContent = null;
    target.bigPicture = null;
    target.bigPictureIcon = null;
  }
}
