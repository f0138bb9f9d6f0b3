/*
 * Finds the date, divider, container, title and description views of a DynViewHolder by id in the
 * inflated row, and clears them on unbind. Each lookup fails with the quoted field name if the id
 * is absent or the view has another type. The title is looked up with an id from the io.rong.imkit
 * R class rather than the app's own.
 */
package com.galtavo.agent.newhouse.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class ComplexDynAdapter$DynViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It becomes null after unbind, so a second call can be
   * detected.
   */
  public ComplexDynAdapter.DynViewHolder target;

  @UiThread
  public ComplexDynAdapter$DynViewHolder_ViewBinding(ComplexDynAdapter.DynViewHolder target,
      View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The divider is kept as a plain View, so no cast is checked for it.
    target.viewVertical = Utils.findRequiredView(source, R.id.view_vertical, "field 'viewVertical'");
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplexDynAdapter.DynViewHolder target = this.target;
    // Calling unbind again after the first call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.viewVertical = null;
    target.llView = null;
    target.tvTitle = null;
    target.tvDesc = null;
  }
}
