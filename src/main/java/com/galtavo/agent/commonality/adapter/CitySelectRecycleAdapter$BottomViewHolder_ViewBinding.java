/*
 * Connects a CitySelectRecycleAdapter.BottomViewHolder to the views of its row. The constructor
 * looks up the city name text, the unopened-city label and the divider by id and stores them in
 * the holder's fields, and unbind releases them. ButterKnife.bind, called in the holder's
 * constructor, finds this class by its name, so the two names must match.
 */
package com.galtavo.agent.commonality.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class CitySelectRecycleAdapter$BottomViewHolder_ViewBinding implements Unbinder {
  public CitySelectRecycleAdapter.BottomViewHolder target;

  @UiThread
  public CitySelectRecycleAdapter$BottomViewHolder_ViewBinding(
      CitySelectRecycleAdapter.BottomViewHolder target, View source) {
    this.target = target;

    target.cityNameText = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'cityNameText'", TextView.class);
    target.unopenCityNameText = Utils.findRequiredViewAsType(source, R.id.unopen_city_name, "field 'unopenCityNameText'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.select_city_diver, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CitySelectRecycleAdapter.BottomViewHolder target = this.target;
    // Calling unbind a second time throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityNameText = null;
    target.unopenCityNameText = null;
    target.view = null;
  }
}
