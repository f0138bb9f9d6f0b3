/*
 * Fills DefaultHolder's single title field from an item row and clears it again on unbind, which
 * may be called only once per binding.
 */
package com.galtavo.agent.secondhand.cloudchoose.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class InformationAdapter$DefaultHolder_ViewBinding implements Unbinder {
  public InformationAdapter.DefaultHolder target;

  @UiThread
  public InformationAdapter$DefaultHolder_ViewBinding(InformationAdapter.DefaultHolder target,
      View source) {
    this.target = target;

    target.articleTitle = Utils.findRequiredViewAsType(source, R.id.tv, "field 'articleTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationAdapter.DefaultHolder target = this.target;
    // Nulling target before the field is cleared makes any second call fail here instead of
    // touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articleTitle = null;
  }
}
