/*
 * Binds NHAddFollowActivity's two text views and its answer_content_rl click target from a view
 * tree, and clears them again on unbind. The one-argument constructor searches the window's decor
 * view, and clicks go through a debouncing listener to onViewClicked.
 */
package com.galtavo.agent.newhouse.activity.usercenterinfo.addfollow;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class NHAddFollowActivity_ViewBinding implements Unbinder {
  private NHAddFollowActivity target;

  private View answerContentView;

  @UiThread
  public NHAddFollowActivity_ViewBinding(NHAddFollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NHAddFollowActivity_ViewBinding(final NHAddFollowActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, and the message names the field.
    target.etFollowContent = Utils.findRequiredViewAsType(source, R.id.et_follow_content, "field 'etFollowContent'", EditText.class);
    target.etFollowContentCount = Utils.findRequiredViewAsType(source, R.id.et_follow_content_count, "field 'etFollowContentCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.answer_content_rl, "method 'onViewClicked'");
    // Kept so that unbind can remove the listener.
    answerContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NHAddFollowActivity target = this.target;
    // A second unbind throws. The target is cleared first, so any later call finds it null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFollowContent = null;
    target.etFollowContentCount = null;

    answerContentView.setOnClickListener(null);
    answerContentView = null;
  }
}
