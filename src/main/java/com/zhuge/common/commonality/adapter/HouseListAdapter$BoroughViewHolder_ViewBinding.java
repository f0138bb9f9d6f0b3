/*
 * Binds the three views of a borough header row into the public fields of
 * HouseListAdapter.BoroughViewHolder and later clears them. The constructor looks each view up in
 * the row by resource id, and unbind nulls those same fields.
 */
package com.zhuge.common.commonality.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhuge.commonuitools.R;

public class HouseListAdapter$BoroughViewHolder_ViewBinding implements Unbinder {
  private HouseListAdapter.BoroughViewHolder target;

  @UiThread
  public HouseListAdapter$BoroughViewHolder_ViewBinding(HouseListAdapter.BoroughViewHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_houselist_borough_describe = Utils.findRequiredViewAsType(source, R.id.tv_houselist_borough_describe, "field 'tv_houselist_borough_describe'", TextView.class);
    target.ll_agency = Utils.findRequiredViewAsType(source, R.id.ll_agency, "field 'll_agency'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseListAdapter.BoroughViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_houselist_borough_describe = null;
    target.ll_agency = null;
  }
}
