/*
 * Ties NoPictureViewHolder's title, time and badge fields to views found by id under the row view,
 * and releases them in unbind. The constructor does all three lookups at once, so a layout missing
 * any of the ids fails when the holder is created, not when a row is bound.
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

public class InformationAdapter$NoPictureViewHolder_ViewBinding implements Unbinder {
  public InformationAdapter.NoPictureViewHolder target;

  @UiThread
  public InformationAdapter$NoPictureViewHolder_ViewBinding(InformationAdapter.NoPictureViewHolder target,
      View source) {
    this.target = target;

    target.tvNoPictureContent = Utils.findRequiredViewAsType(source, R.id.tv_no_picture_content, "field 'tvNoPictureContent'", TextView.class);
    target.tvNoTime = Utils.findRequiredViewAsType(source, R.id.tv_no_time, "field 'tvNoTime'", TextView.class);
    target.tvNoPictureIcon = Utils.findRequiredViewAsType(source, R.id.tv_no_picture_icon, "field 'tvNoPictureIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local first lets the fields be cleared after this.target is set to null.
    InformationAdapter.NoPictureViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoPictureContent = null;
    target.tvNoTime = null;
    target.tvNoPictureIcon = null;
  }
}
