/*
 * Finds the image, sale-state label and description views of a DetailAnalyAlbumAdapter.ViewHolder
 * by id in the inflated row, and nulls them on unbind. A missing id or wrong type fails with the
 * quoted field name. After one unbind, the target reference is gone and a repeat call throws.
 */
package com.galtavo.agent.newhouse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class DetailAnalyAlbumAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DetailAnalyAlbumAdapter.ViewHolder target;

  @UiThread
  public DetailAnalyAlbumAdapter$ViewHolder_ViewBinding(DetailAnalyAlbumAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv_dis = Utils.findRequiredViewAsType(source, R.id.tv_dis, "field 'tv_dis'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailAnalyAlbumAdapter.ViewHolder target = this.target;
    // This throws when unbind runs a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tv_dis = null;
    target.tvDes = null;
  }
}
