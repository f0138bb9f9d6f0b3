/*
 * Attaches a MoreAdapter.ViewHolder's title TextView and GridView from an inflated row view, and
 * clears them on unbind. It is reached through ButterKnife.bind in the holder constructor.
 */
package com.galtavo.agent.secondhand.housing.adapter;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class MoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MoreAdapter.ViewHolder target;

  @UiThread
  public MoreAdapter$ViewHolder_ViewBinding(MoreAdapter.ViewHolder target, View source) {
    this.target = target;

    // Required lookups throw when the id is missing, so the row layout must contain both views.
    target.textView = Utils.findRequiredViewAsType(source, R.id.more_item_title, "field 'textView'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.more_item_grid, "field 'gridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreAdapter.ViewHolder target = this.target;
    // Rejects a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.gridView = null;
  }
}
