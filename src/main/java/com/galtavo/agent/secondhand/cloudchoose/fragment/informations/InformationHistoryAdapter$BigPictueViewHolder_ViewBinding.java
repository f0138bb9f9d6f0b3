/*
 * Looks up the title text, large image and badge icon of a BigPictueViewHolder when its
 * constructor calls ButterKnife.bind, and nulls all three on unbind. Binding throws if the row
 * layout lacks any of these ids or holds a view of another type under one.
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

public class InformationHistoryAdapter$BigPictueViewHolder_ViewBinding implements Unbinder {
  public InformationHistoryAdapter.BigPictueViewHolder target;

  @UiThread
  public InformationHistoryAdapter$BigPictueViewHolder_ViewBinding(
      InformationHistoryAdapter.BigPictueViewHolder target, View source) {
    this.target = target;

    target.bigPictureContent = Utils.findRequiredViewAsType(source, R.id.tv_big_picture_content, "field 'bigPictureContent'", TextView.class);
    target.bigPicture = Utils.findRequiredViewAsType(source, R.id.big_picture, "field 'bigPicture'", ImageView.class);
    // Uses the same icon id as the multi-image row; the lookup runs only inside this row's own
    // view, so the two layouts don't clash.
    target.bigPictureIcon = Utils.findRequiredViewAsType(source, R.id.tv_more_picture_icon, "field 'bigPictureIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationHistoryAdapter.BigPictueViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bigPictureContent = null;
    target.bigPicture = null;
    target.bigPictureIcon = null;
  }
}
