/*
 * Binds a CitySortAdapter.BottomViewHolder to its row: the constructor finds the city name text,
 * the divider and the letter header by id and stores them in the holder. unbind clears the target
 * and the three fields. ButterKnife.bind finds this class by the holder's name.
 */
package com.galtavo.agent.commonality.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class CitySortAdapter$BottomViewHolder_ViewBinding implements Unbinder {
  public CitySortAdapter.BottomViewHolder target;

  @UiThread
  public CitySortAdapter$BottomViewHolder_ViewBinding(CitySortAdapter.BottomViewHolder target,
      View source) {
    this.target = target;

    target.cityNameText = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'cityNameText'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.select_city_diver, "field 'view'");
    target.tv_catagory = Utils.findRequiredViewAsType(source, R.id.tv_catagory, "field 'tv_catagory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CitySortAdapter.BottomViewHolder target = this.target;
    // The target is cleared before the fields, so any later unbind call fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityNameText = null;
    target.view = null;
    target.tv_catagory = null;
  }
}
