/*
 * Wires TablePlaqueActivity's picture and close views: the picture is stored in imageView, and
 * both views send their clicks to the activity's onClick. The views are kept in fields so unbind
 * can remove their listeners and drop every reference.
 */
package com.galtavo.agent.commonality.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class TablePlaqueActivity_ViewBinding implements Unbinder {
  public TablePlaqueActivity target;

  public View viewTablePlaqueImg;

  public View viewTablePlaqueDelete;

  @UiThread
  public TablePlaqueActivity_ViewBinding(final TablePlaqueActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws when the id is missing, with a message naming both the field and the
    // method that need the view.
    view = Utils.findRequiredView(source, R.id.table_plaque_img, "field 'imageView' and method 'onClick'");
    target.imageView = Utils.castView(view, R.id.table_plaque_img, "field 'imageView'", ImageView.class);
    viewTablePlaqueImg = view;
    // DebouncingOnClickListener filters out rapid repeated taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.table_plaque_delete, "method 'onClick'");
    viewTablePlaqueDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TablePlaqueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    // Listeners are cleared before the references are dropped, so the views no longer call into
    // the activity.
    viewTablePlaqueImg.setOnClickListener(null);
    viewTablePlaqueImg = null;
    viewTablePlaqueDelete.setOnClickListener(null);
    viewTablePlaqueDelete = null;
  }
}
