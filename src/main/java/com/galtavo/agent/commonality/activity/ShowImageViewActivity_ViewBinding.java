/*
 * Looks up the four TextViews of ShowImageViewActivity by id and assigns them to its fields, and
 * unbind clears them again. Each lookup throws an exception naming the field when the id is absent
 * or the view is not a TextView.
 */
package com.galtavo.agent.commonality.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class ShowImageViewActivity_ViewBinding implements Unbinder {
  private ShowImageViewActivity target;

  @UiThread
  public ShowImageViewActivity_ViewBinding(ShowImageViewActivity target) {
    // Searches from the activity window's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowImageViewActivity_ViewBinding(ShowImageViewActivity target, View source) {
    this.target = target;

    target.tvCurrentNum = Utils.findRequiredViewAsType(source, R.id.tv_currentNum, "field 'tvCurrentNum'", TextView.class);
    target.tvBoroughName = Utils.findRequiredViewAsType(source, R.id.tv_borough_name, "field 'tvBoroughName'", TextView.class);
    target.tvBoroughTitle = Utils.findRequiredViewAsType(source, R.id.tv_borough_title, "field 'tvBoroughTitle'", TextView.class);
    target.tv_broker = Utils.findRequiredViewAsType(source, R.id.tv_broker, "field 'tv_broker'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowImageViewActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurrentNum = null;
    target.tvBoroughName = null;
    target.tvBoroughTitle = null;
    target.tv_broker = null;
  }
}
