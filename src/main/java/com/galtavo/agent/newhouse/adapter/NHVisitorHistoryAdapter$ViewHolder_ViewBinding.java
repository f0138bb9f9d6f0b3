/*
 * Links the four views of a visitor-history row to NHVisitorHistoryAdapter.ViewHolder. The
 * constructor finds each view by id and checks its class, and unbind() nulls the same fields,
 * throwing if it is called twice.
 */
package com.galtavo.agent.newhouse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhuge.common.ui.widegt.CircleImageView;
import com.galtavo.agent.ViewIds;

public class NHVisitorHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public NHVisitorHistoryAdapter.ViewHolder target;

  @UiThread
  public NHVisitorHistoryAdapter$ViewHolder_ViewBinding(NHVisitorHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another class, and that
    // error message names the quoted field.
    target.imgNext = Utils.findRequiredViewAsType(source, ViewIds.img_next, "field 'imgNext'", ImageView.class);
    // The header must be a CircleImageView, not a plain ImageView.
    target.imgVisitorHeader = Utils.findRequiredViewAsType(source, ViewIds.img_visitor_header, "field 'imgVisitorHeader'", CircleImageView.class);
    target.txtVisitorName = Utils.findRequiredViewAsType(source, ViewIds.txt_visitor_name, "field 'txtVisitorName'", TextView.class);
    target.txtVisitorDesc = Utils.findRequiredViewAsType(source, ViewIds.txt_visitor_desc, "field 'txtVisitorDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NHVisitorHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these holder fields throws NullPointerException.
    target.imgNext = null;
    target.imgVisitorHeader = null;
    target.txtVisitorName = null;
    target.txtVisitorDesc = null;
  }
}
