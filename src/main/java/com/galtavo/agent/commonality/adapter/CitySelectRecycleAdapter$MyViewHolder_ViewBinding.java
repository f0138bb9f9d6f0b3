/*
 * Looks up the image and text views of a CitySelectRecycleAdapter.MyViewHolder row by id and
 * stores them in the holder. unbind sets those fields back to null and can run only once.
 */
package com.galtavo.agent.commonality.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class CitySelectRecycleAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public CitySelectRecycleAdapter.MyViewHolder target;

  @UiThread
  public CitySelectRecycleAdapter$MyViewHolder_ViewBinding(CitySelectRecycleAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row has no view with this id or the view is not an
    // ImageView. The quoted text names the field in that error.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CitySelectRecycleAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tv = null;
  }
}
