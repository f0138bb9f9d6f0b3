/*
 * Connects the eight view fields of TelHistoryAdapter.TelHistoryViewHolder to the children of one
 * call-record row, and later clears them. The constructor looks up and casts each id. unbind sets
 * the same fields to null and drops the target, so it can run only once.
 */
package com.zhuge.common.commonality.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhuge.common.ui.widegt.CircleImageView;
import com.zhuge.commonuitools.R;

public class TelHistoryAdapter$TelHistoryViewHolder_ViewBinding implements Unbinder {
  private TelHistoryAdapter.TelHistoryViewHolder target;

  @UiThread
  public TelHistoryAdapter$TelHistoryViewHolder_ViewBinding(TelHistoryAdapter.TelHistoryViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or its view is of another type. The quoted field
    // name is used in that error message.
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.header_img, "field 'headerImg'", CircleImageView.class);
    target.telStatus = Utils.findRequiredViewAsType(source, R.id.tel_status, "field 'telStatus'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.txtIsSuperpromotion = Utils.findRequiredViewAsType(source, R.id.txt_is_superpromotion, "field 'txtIsSuperpromotion'", TextView.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", TextView.class);
    target.tagSpread = Utils.findRequiredViewAsType(source, R.id.tag_spread, "field 'tagSpread'", TextView.class);
    target.tagTel = Utils.findRequiredViewAsType(source, R.id.tag_tel, "field 'tagTel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TelHistoryAdapter.TelHistoryViewHolder target = this.target;
    // A repeated unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the holder's references to the row's views.
    target.headerImg = null;
    target.telStatus = null;
    target.content = null;
    target.tv_date = null;
    target.txtIsSuperpromotion = null;
    target.editRemark = null;
    target.tagSpread = null;
    target.tagTel = null;
  }
}
