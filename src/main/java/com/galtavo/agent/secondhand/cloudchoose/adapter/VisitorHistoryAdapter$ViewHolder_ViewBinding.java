/*
 * Binds the four views of a visitor-history row to the public fields of
 * VisitorHistoryAdapter.ViewHolder, and later clears them. The constructor looks up each view by
 * id under the given root and casts it to the field's type. unbind() drops the holder reference
 * and nulls every bound field; it may run only once per binding.
 */
package com.galtavo.agent.secondhand.cloudchoose.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhuge.common.ui.widegt.CircleImageView;
import com.galtavo.agent.R;

public class VisitorHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public VisitorHistoryAdapter.ViewHolder target;

  @UiThread
  public VisitorHistoryAdapter$ViewHolder_ViewBinding(VisitorHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is absent under source or the view
    // has another type, and the quoted field name appears in that error.
    target.imgNext = Utils.findRequiredViewAsType(source, R.id.img_next, "field 'imgNext'", ImageView.class);
    target.imgVisitorHeader = Utils.findRequiredViewAsType(source, R.id.img_visitor_header, "field 'imgVisitorHeader'", CircleImageView.class);
    target.txtVisitorName = Utils.findRequiredViewAsType(source, R.id.txt_visitor_name, "field 'txtVisitorName'", TextView.class);
    target.txtVisitorDesc = Utils.findRequiredViewAsType(source, R.id.txt_visitor_desc, "field 'txtVisitorDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorHistoryAdapter.ViewHolder target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNext = null;
    target.imgVisitorHeader = null;
    target.txtVisitorName = null;
    target.txtVisitorDesc = null;
  }
}
