/*
 * Binds the follow-content EditText and the counter TextView into an AddFollowActivity and routes
 * clicks on answer_content_rl to its onViewClicked; unbind clears both fields and that click
 * listener, and a second unbind throws.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.newusercenter.addfollow;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class AddFollowActivity_ViewBinding implements Unbinder {
  public AddFollowActivity activity;

  /**
   * The content area has no activity field, so its view is kept only here, to detach the listener
   * in unbind.
   */
  public View answerContentView;

  @UiThread
  public AddFollowActivity_ViewBinding(final AddFollowActivity activity, View source) {
    this.activity = activity;

    activity.etFollowContent = Utils.findRequiredViewAsType(source, R.id.et_follow_content, "field 'etFollowContent'", EditText.class);
    activity.etFollowContentCount = Utils.findRequiredViewAsType(source, R.id.et_follow_content_count, "field 'etFollowContentCount'", TextView.class);
    // Fetched without a type because it is used only for the click binding, not assigned to a
    // field.
    View view = Utils.findRequiredView(source, R.id.answer_content_rl, "method 'onViewClicked'");
    answerContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFollowActivity activity = this.activity;
    // The first unbind nulls this.activity, so a repeated call fails here.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.etFollowContent = null;
    activity.etFollowContentCount = null;

    answerContentView.setOnClickListener(null);
    answerContentView = null;
  }
}
