/*
 * Looks up the single text view of a TouristsFilterAdapter row holder by id and clears it on
 * unbind. Nulling target first makes a second unbind throw IllegalStateException instead of
 * running twice.
 */
package com.galtavo.agent.secondhand.cloudchoose.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class TouristsFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TouristsFilterAdapter.ViewHolder target;

  @UiThread
  public TouristsFilterAdapter$ViewHolder_ViewBinding(TouristsFilterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemTouristsFilterTxt = Utils.findRequiredViewAsType(source, R.id.item_tourists_filter_txt, "field 'itemTouristsFilterTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TouristsFilterAdapter.ViewHolder target = this.target;
    // A null target means this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTouristsFilterTxt = null;
  }
}
