/*
 * Binds the tv_com, tv_com_dec, tv_com_price and tv_com_unit TextViews of a
 * BorCompleAdapter.ComViewHolder and nulls them on unbind, holding the target only between those
 * two calls.
 */
package com.galtavo.agent.newhouse.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class BorCompleAdapter$ComViewHolder_ViewBinding implements Unbinder {
  public BorCompleAdapter.ComViewHolder target;

  @UiThread
  public BorCompleAdapter$ComViewHolder_ViewBinding(BorCompleAdapter.ComViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when its id is absent from the item layout, so that layout must contain
    // all four views.
    target.tvCom = Utils.findRequiredViewAsType(source, R.id.tv_com, "field 'tvCom'", TextView.class);
    target.tvComDec = Utils.findRequiredViewAsType(source, R.id.tv_com_dec, "field 'tvComDec'", TextView.class);
    target.tvComPrice = Utils.findRequiredViewAsType(source, R.id.tv_com_price, "field 'tvComPrice'", TextView.class);
    target.tvComUnit = Utils.findRequiredViewAsType(source, R.id.tv_com_unit, "field 'tvComUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BorCompleAdapter.ComViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCom = null;
    target.tvComDec = null;
    target.tvComPrice = null;
    target.tvComUnit = null;
  }
}
