/*
 * Binds seven view fields of a HouseDetailTimeMachineHolder to views looked up by id under a given
 * root, and clears those fields again in unbind. The constructor fills every field through
 * findRequiredView or findRequiredViewAsType, which fail with the quoted field name when an id is
 * missing or has the wrong type. unbind nulls the same fields and may run only once per binding
 * object.
 */
package com.galtavo.agent.secondhand.cloudchoose.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class HouseDetailTimeMachineHolder_ViewBinding implements Unbinder {
  public HouseDetailTimeMachineHolder target;

  @UiThread
  public HouseDetailTimeMachineHolder_ViewBinding(HouseDetailTimeMachineHolder target, View source) {
    // The holder is kept so that unbind can reach the same fields later.
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.viewVertical = Utils.findRequiredView(source, R.id.view_vertical, "field 'viewVertical'");
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tv_see_all_text = Utils.findRequiredViewAsType(source, R.id.tv_see_all_text, "field 'tv_see_all_text'", TextView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.ll_see_all_content = Utils.findRequiredViewAsType(source, R.id.ll_see_all_content, "field 'll_see_all_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDetailTimeMachineHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.viewVertical = null;
    target.ll_view = null;
    target.tvDesc = null;
    target.tv_see_all_text = null;
    target.iv_arrow = null;
    target.ll_see_all_content = null;
  }
}
