/*
 * Binds the comment list activity's recycler, refresh layout and loading image from its content
 * view, and unbind sets those three fields back to null. A lookup throws when a view id is missing
 * or the view has the wrong type.
 */
package com.galtavo.agent.secondhand.housing.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galtavo.agent.widget.ImageViewLoading;
import com.galtavo.agent.R;

public class HouseDescriptionActivity_ViewBinding implements Unbinder {
  public HouseDescriptionActivity target;

  @UiThread
  public HouseDescriptionActivity_ViewBinding(HouseDescriptionActivity target, View source) {
    this.target = target;

    target.recycler_house_description = Utils.findRequiredViewAsType(source, R.id.recycler_house_description, "field 'recycler_house_description'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.imageview_loading = Utils.findRequiredViewAsType(source, R.id.imageview_loading, "field 'imageview_loading'", ImageViewLoading.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDescriptionActivity target = this.target;
    // Unbinding twice throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_house_description = null;
    target.refresh_layout = null;
    target.imageview_loading = null;
  }
}
