/*
 * Looks up the title, source-and-time text and badge icon of a NoPictureViewHolder when its
 * constructor calls ButterKnife.bind, and nulls them on unbind. A missing id or a wrong view type
 * throws at bind time.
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

public class InformationHistoryAdapter$NoPictureViewHolder_ViewBinding implements Unbinder {
  public InformationHistoryAdapter.NoPictureViewHolder target;

  @UiThread
  public InformationHistoryAdapter$NoPictureViewHolder_ViewBinding(
      InformationHistoryAdapter.NoPictureViewHolder target, View source) {
    this.target = target;

    target.tvNoPictureContent = Utils.findRequiredViewAsType(source, R.id.tv_no_picture_content, "field 'tvNoPictureContent'", TextView.class);
    target.tvNoTime = Utils.findRequiredViewAsType(source, R.id.tv_no_time, "field 'tvNoTime'", TextView.class);
    // The adapter calls setImageResource on this field, so the layout view under this id must be
    // an ImageView.
    target.tvNoPictureIcon = Utils.findRequiredViewAsType(source, R.id.tv_no_picture_icon, "field 'tvNoPictureIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationHistoryAdapter.NoPictureViewHolder target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoPictureContent = null;
    target.tvNoTime = null;
    target.tvNoPictureIcon = null;
  }
}
