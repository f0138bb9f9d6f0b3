/*
 * Attaches the four text view fields of a SearchBoroughAdapter row holder to their views by
 * resource id, checking that each is a TextView, and detaches them on unbind. A missing id or a
 * wrong view class fails in the constructor. unbind clears target first, so a repeated call throws
 * instead of nulling the fields twice.
 */
package com.galtavo.agent.newhouse.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class SearchBoroughAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SearchBoroughAdapter.ViewHolder target;

  @UiThread
  public SearchBoroughAdapter$ViewHolder_ViewBinding(SearchBoroughAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemFollowName = Utils.findRequiredViewAsType(source, R.id.item_follow_name, "field 'itemFollowName'", TextView.class);
    target.itemAddr = Utils.findRequiredViewAsType(source, R.id.item_addr, "field 'itemAddr'", TextView.class);
    target.tv_borough = Utils.findRequiredViewAsType(source, R.id.tv_borough, "field 'tv_borough'", TextView.class);
    target.itemCounterDes = Utils.findRequiredViewAsType(source, R.id.item_counter_des, "field 'itemCounterDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBoroughAdapter.ViewHolder target = this.target;
    // A second unbind arrives here with target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemFollowName = null;
    target.itemAddr = null;
    target.tv_borough = null;
    target.itemCounterDes = null;
  }
}
