/*
 * Connects each view field of TouristsFragment to the view with the matching id in the inflated
 * layout, and clears those fields again on unbind. A missing id or a wrong view type fails during
 * construction, with the field name in the message.
 */
package com.zhuge.common.commonality.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhuge.commonuitools.R;

public class TouristsFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards.
   */
  private TouristsFragment target;

  @UiThread
  public TouristsFragment_ViewBinding(TouristsFragment target, View source) {
    this.target = target;

    // emptyView is only needed as a View, so it is looked up without a type check.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
    target.text_empty_setting = Utils.findRequiredViewAsType(source, R.id.text_empty_setting, "field 'text_empty_setting'", TextView.class);
    target.img_empty_view = Utils.findRequiredViewAsType(source, R.id.img_empty_view, "field 'img_empty_view'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TouristsFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from keeping references to the destroyed views.
    target.emptyView = null;
    target.textEmpty = null;
    target.text_empty_setting = null;
    target.img_empty_view = null;
    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
