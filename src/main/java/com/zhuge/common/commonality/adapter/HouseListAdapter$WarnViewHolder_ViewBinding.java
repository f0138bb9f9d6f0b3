/*
 * Binds the two buttons of the warning row into HouseListAdapter.WarnViewHolder and clears them
 * again on unbind.
 */
package com.zhuge.common.commonality.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhuge.commonuitools.R;

public class HouseListAdapter$WarnViewHolder_ViewBinding implements Unbinder {
  private HouseListAdapter.WarnViewHolder target;

  @UiThread
  public HouseListAdapter$WarnViewHolder_ViewBinding(HouseListAdapter.WarnViewHolder target,
      View source) {
    this.target = target;

    // Both views must exist in the warning layout, because convertData sets a tag and a click
    // listener on each of them.
    target.hourse_item_warn_know = Utils.findRequiredViewAsType(source, R.id.hourse_item_warn_know, "field 'hourse_item_warn_know'", TextView.class);
    target.hourse_item_warn_no = Utils.findRequiredViewAsType(source, R.id.hourse_item_warn_no, "field 'hourse_item_warn_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseListAdapter.WarnViewHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hourse_item_warn_know = null;
    target.hourse_item_warn_no = null;
  }
}
