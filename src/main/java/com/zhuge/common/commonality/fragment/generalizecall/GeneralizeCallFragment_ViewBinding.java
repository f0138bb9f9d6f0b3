/*
 * Connects GeneralizeCallFragment's four @BindView fields to views in the inflated layout. The
 * constructor looks each view up by id in the source view, and the required lookups fail on a
 * missing view instead of leaving a null field. The fields are assigned directly from this class,
 * so they cannot be private in the fragment. unbind nulls the fields.
 */
package com.zhuge.common.commonality.fragment.generalizecall;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhuge.commonuitools.R;

public class GeneralizeCallFragment_ViewBinding implements Unbinder {
  private GeneralizeCallFragment target;

  @UiThread
  public GeneralizeCallFragment_ViewBinding(GeneralizeCallFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.mImgEmptyView = Utils.findRequiredViewAsType(source, R.id.img_empty_view, "field 'mImgEmptyView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralizeCallFragment target = this.target;
    // The target reference is cleared on the first unbind, so a second call fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.emptyView = null;
    target.mImgEmptyView = null;
  }
}
