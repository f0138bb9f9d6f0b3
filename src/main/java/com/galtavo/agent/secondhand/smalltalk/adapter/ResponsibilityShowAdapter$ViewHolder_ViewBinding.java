/*
 * Binds the two TextView fields of a ResponsibilityShowAdapter.ViewHolder to views under a root
 * view, and sets both back to null on unbind. unbind can succeed once; a repeated call throws
 * IllegalStateException.
 */
package com.galtavo.agent.secondhand.smalltalk.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class ResponsibilityShowAdapter$ViewHolder_ViewBinding implements Unbinder {
  public com.galtavo.agent.secondhand.smalltalk.adapter.ResponsibilityShowAdapter.ViewHolder holder;

  @UiThread
  public ResponsibilityShowAdapter$ViewHolder_ViewBinding(
      com.galtavo.agent.secondhand.smalltalk.adapter.ResponsibilityShowAdapter.ViewHolder target,
      View source) {
    this.holder = target;

    // Required lookups throw if either id is missing under source, naming the quoted field.
    target.itemBoroughNameTxt = Utils.findRequiredViewAsType(source, R.id.item_borough_name_txt, "field 'itemBoroughNameTxt'", TextView.class);
    target.itemCounterTxt = Utils.findRequiredViewAsType(source, R.id.item_counter_txt, "field 'itemCounterTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    com.galtavo.agent.secondhand.smalltalk.adapter.ResponsibilityShowAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder reference is dropped before the fields are cleared, so a later unbind call fails
    // at the null check.
    this.holder = null;

    holder.itemBoroughNameTxt = null;
    holder.itemCounterTxt = null;
  }
}
