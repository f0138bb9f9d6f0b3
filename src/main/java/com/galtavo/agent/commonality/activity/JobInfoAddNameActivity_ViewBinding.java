/*
 * Binds JobInfoAddNameActivity's et_add_name field as an EditText and routes debounced clicks on
 * title_right_textview to onViewClicked. The clicked view is kept so unbind can remove its
 * listener. unbind also nulls the activity field and throws when the target is already cleared.
 */
package com.galtavo.agent.commonality.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class JobInfoAddNameActivity_ViewBinding implements Unbinder {
  public JobInfoAddNameActivity target;

  public View viewTitleRight;

  @UiThread
  public JobInfoAddNameActivity_ViewBinding(final JobInfoAddNameActivity target, View source) {
    this.target = target;

    View view;
    target.etAddName = Utils.findRequiredViewAsType(source, R.id.et_add_name, "field 'etAddName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_right_textview, "method 'onViewClicked'");
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared so its view field can still be
    // nulled below.
    JobInfoAddNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAddName = null;

    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
  }
}
