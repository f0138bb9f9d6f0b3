/*
 * Finds the single city name TextView of a CitySortAdapter.LetterNoViewHolder row by id and stores
 * it in the holder. unbind releases it and works only once.
 */
package com.galtavo.agent.commonality.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class CitySortAdapter$LetterNoViewHolder_ViewBinding implements Unbinder {
  public CitySortAdapter.LetterNoViewHolder target;

  @UiThread
  public CitySortAdapter$LetterNoViewHolder_ViewBinding(CitySortAdapter.LetterNoViewHolder target,
      View source) {
    this.target = target;

    target.cityNameText = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'cityNameText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CitySortAdapter.LetterNoViewHolder target = this.target;
    // A null target means unbind already ran, and a repeat call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityNameText = null;
  }
}
