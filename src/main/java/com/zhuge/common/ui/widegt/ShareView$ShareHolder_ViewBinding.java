/*
 * Binds and releases the four views of a ShareView.ShareHolder, looking each up by id in the item
 * view and assigning it straight to the holder's public fields.
 */
package com.zhuge.common.ui.widegt;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhuge.commonuitools.R;

public class ShareView$ShareHolder_ViewBinding implements Unbinder {
  private ShareView.ShareHolder target;

  @UiThread
  public ShareView$ShareHolder_ViewBinding(ShareView.ShareHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with this id is missing or of another type, and the
    // quoted field name appears in that error.
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", RelativeLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareView.ShareHolder target = this.target;
    // A second unbind call fails here, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutParent = null;
    target.ivImg = null;
    target.tvText = null;
    target.tvNew = null;
  }
}
