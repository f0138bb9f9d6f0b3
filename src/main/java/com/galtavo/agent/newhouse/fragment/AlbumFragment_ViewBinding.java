/*
 * Binds AlbumFragment's pager to the view_pager view of a layout and clears it on unbind. The
 * lookup is required, so a missing view or one of another type fails at binding time; a second
 * unbind throws IllegalStateException because target is cleared first.
 */
package com.galtavo.agent.newhouse.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;
import com.galtavo.agent.widget.ClickableViewPager;

public class AlbumFragment_ViewBinding implements Unbinder {
  public AlbumFragment target;

  @UiThread
  public AlbumFragment_ViewBinding(AlbumFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ClickableViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
