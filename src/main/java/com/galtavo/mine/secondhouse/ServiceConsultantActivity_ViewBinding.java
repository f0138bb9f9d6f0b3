/*
 * Fills ServiceConsultantActivity's root, empty, avatar, name and description fields with views
 * found by id. Clicks on the view with id iv_exclu go to target.onClick through a debouncing
 * listener. unbind clears those fields and that listener. The avatar field comes from
 * img_user_header, and the clickable view is a separate id, iv_exclu. Every lookup is required, so
 * a missing id fails at bind time.
 */
package com.galtavo.mine.secondhouse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhuge.common.ui.widegt.CircleImageView;
import com.galtavo.mine.R;

public class ServiceConsultantActivity_ViewBinding implements Unbinder {
  public ServiceConsultantActivity target;

  /**
   * Kept only so unbind can detach the click listener. The activity has no field for this view.
   */
  public View ivExcluView;

  @UiThread
  public ServiceConsultantActivity_ViewBinding(final ServiceConsultantActivity target,
      View source) {
    this.target = target;

    View view;
    target.root_exclu = Utils.findRequiredView(source, R.id.layout_root, "field 'root_exclu'");
    target.layout_empty = Utils.findRequiredView(source, R.id.layout_empty, "field 'layout_empty'");
    target.iv_exclu = Utils.findRequiredViewAsType(source, R.id.img_user_header, "field 'iv_exclu'", CircleImageView.class);
    target.tv_exclu_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_exclu_name'", TextView.class);
    target.tv_exclu_describe = Utils.findRequiredViewAsType(source, R.id.tv_descri, "field 'tv_exclu_describe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_exclu, "method 'onClick'");
    ivExcluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceConsultantActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so they stop referring to the layout after unbinding.
    target.root_exclu = null;
    target.layout_empty = null;
    target.iv_exclu = null;
    target.tv_exclu_name = null;
    target.tv_exclu_describe = null;

    ivExcluView.setOnClickListener(null);
    ivExcluView = null;
  }
}
