/*
 * Looks up the three ShareHolder views by id in the item view and assigns them to its fields.
 * unbind clears those fields again. findRequiredViewAsType fails at bind time if an id is missing
 * or has the wrong view type.
 */
package com.galtavo.agent.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class BottomShareDialog$ShareHolder_ViewBinding implements Unbinder {
  private BottomShareDialog.ShareHolder target;

  @UiThread
  public BottomShareDialog$ShareHolder_ViewBinding(BottomShareDialog.ShareHolder target, View source) {
    this.target = target;

    // The quoted field names are only used in the error message when a lookup fails.
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomShareDialog.ShareHolder target = this.target;
    // A second unbind throws, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutParent = null;
    target.ivImg = null;
    target.tvText = null;
  }
}
