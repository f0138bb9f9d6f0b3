/*
 * Connects the house-type row holder's five view fields to their views. The constructor is reached
 * through ButterKnife.bind in the holder; it looks each id up in the inflated row and casts it.
 * unbind later drops those references and may run only once after construction.
 */
package com.galtavo.agent.newhouse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class NHHouseTypeAdapter$AnalysisViewHolder_ViewBinding implements Unbinder {
  public NHHouseTypeAdapter.AnalysisViewHolder holder;

  @UiThread
  public NHHouseTypeAdapter$AnalysisViewHolder_ViewBinding(NHHouseTypeAdapter.AnalysisViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup fails at once if the row has no view with this id, or if that view has another
    // type, so a layout change shows up at bind time.
    holder.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    holder.tvTotalarea = Utils.findRequiredViewAsType(source, R.id.tv_totalarea, "field 'tvTotalarea'", TextView.class);
    holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    holder.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NHHouseTypeAdapter.AnalysisViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that any later unbind call trips the check above.
    this.holder = null;

    holder.iv = null;
    holder.tvTitle = null;
    holder.tvTotalarea = null;
    holder.tvPrice = null;
    holder.tv_status = null;
  }
}
