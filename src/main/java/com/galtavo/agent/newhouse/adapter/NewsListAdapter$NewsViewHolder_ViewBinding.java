/*
 * Wires the three view fields of a NewsListAdapter news row holder to views in its row layout, and
 * clears them again. The constructor looks each view up by resource id in the source view and
 * fails with the quoted field description if an id is missing. unbind nulls the fields once, and a
 * second call throws.
 */
package com.galtavo.agent.newhouse.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class NewsListAdapter$NewsViewHolder_ViewBinding implements Unbinder {
  public NewsListAdapter.NewsViewHolder target;

  @UiThread
  public NewsListAdapter$NewsViewHolder_ViewBinding(NewsListAdapter.NewsViewHolder target,
      View source) {
    this.target = target;

    target.see_all_layout = Utils.findRequiredView(source, R.id.see_all_layout, "field 'see_all_layout'");
    target.tvSeeAll = Utils.findRequiredViewAsType(source, R.id.tv_see_all, "field 'tvSeeAll'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListAdapter.NewsViewHolder target = this.target;
    // This guards against a double unbind: the first call sets target to null, so any later call
    // stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.see_all_layout = null;
    target.tvSeeAll = null;
    target.tv_content = null;
  }
}
