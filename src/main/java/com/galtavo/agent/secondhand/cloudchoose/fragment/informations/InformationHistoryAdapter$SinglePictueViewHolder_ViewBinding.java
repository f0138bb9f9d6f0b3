/*
 * Looks up the image, title, time text and badge icon of a SinglePictueViewHolder when its
 * constructor calls ButterKnife.bind, and nulls all four on unbind. findRequiredViewAsType throws
 * if the single-image layout lacks any of these ids or holds another view type under one.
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

public class InformationHistoryAdapter$SinglePictueViewHolder_ViewBinding implements Unbinder {
  public InformationHistoryAdapter.SinglePictueViewHolder target;

  @UiThread
  public InformationHistoryAdapter$SinglePictueViewHolder_ViewBinding(
      InformationHistoryAdapter.SinglePictueViewHolder target, View source) {
    this.target = target;

    target.singlePicture = Utils.findRequiredViewAsType(source, R.id.single_picture, "field 'singlePicture'", ImageView.class);
    target.singlePictureContent = Utils.findRequiredViewAsType(source, R.id.tv_single_picture_content, "field 'singlePictureContent'", TextView.class);
    // The adapter casts this view's layout params to RelativeLayout.LayoutParams when it adjusts
    // the left margin.
    target.singleTime = Utils.findRequiredViewAsType(source, R.id.tv_single_time, "field 'singleTime'", TextView.class);
    target.singlePictureIcon = Utils.findRequiredViewAsType(source, R.id.tv_single_picture_icon, "field 'singlePictureIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationHistoryAdapter.SinglePictueViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singlePicture = null;
    target.singlePictureContent = null;
    target.singleTime = null;
    target.singlePictureIcon = null;
  }
}
