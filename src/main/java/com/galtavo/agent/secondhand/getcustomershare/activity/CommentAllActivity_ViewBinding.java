/*
 * Connects CommentAllActivity's list and refresh views to the inflated layout and routes clicks on
 * the "go comment" view to onViewClick. The constructor looks up the required views and installs
 * the click listener. unbind clears the activity's fields and removes the listener, and may be
 * called only once.
 */
package com.galtavo.agent.secondhand.getcustomershare.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galtavo.agent.R;

public class CommentAllActivity_ViewBinding implements Unbinder {
  public CommentAllActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  public View goCommentView;

  @UiThread
  public CommentAllActivity_ViewBinding(CommentAllActivity target, View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_go_comment, "method 'onViewClick'");
    goCommentView = view;
    // DebouncingOnClickListener passes on clicks through doClick, which forwards each one to the
    // activity's onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAllActivity target = this.target;
    // A second unbind fails here, since the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.smartRefreshLayout = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    goCommentView.setOnClickListener(null);
    goCommentView = null;
  }
}
