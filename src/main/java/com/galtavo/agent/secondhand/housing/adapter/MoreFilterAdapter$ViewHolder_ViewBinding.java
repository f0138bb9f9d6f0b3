/*
 * Attaches a MoreFilterAdapter.ViewHolder's label TextView and background LinearLayout from a grid
 * cell view, and clears them on unbind. It is reached through ButterKnife.bind in the holder
 * constructor.
 */
package com.galtavo.agent.secondhand.housing.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class MoreFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MoreFilterAdapter.ViewHolder target;

  @UiThread
  public MoreFilterAdapter$ViewHolder_ViewBinding(MoreFilterAdapter.ViewHolder target, View source) {
    this.target = target;

    // Required lookups throw if the cell layout lacks either id.
    target.textView = Utils.findRequiredViewAsType(source, R.id.more_size_item_text, "field 'textView'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.more_size_item_layout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreFilterAdapter.ViewHolder target = this.target;
    // Rejects a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.linearLayout = null;
  }
}
