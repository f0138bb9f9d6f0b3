/*
 * Attaches debouncing listeners that route clicks on the delete and open views of
 * VipTablePlaqueActivity to its onClick, and removes them in unbind. No fields are set on the
 * activity, so the two views are held here only so that unbind can reach them.
 */
package com.galtavo.agent.commonality.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class VipTablePlaqueActivity_ViewBinding implements Unbinder {
  public VipTablePlaqueActivity target;

  public View viewDelete;

  public View viewVipOpen;

  @UiThread
  public VipTablePlaqueActivity_ViewBinding(final VipTablePlaqueActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.table_plaque_delete, "method 'onClick'");
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_open, "method 'onClick'");
    viewVipOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipTablePlaqueActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listeners drops their references to the activity before the view fields
    // themselves are nulled.
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewVipOpen.setOnClickListener(null);
    viewVipOpen = null;
  }
}
