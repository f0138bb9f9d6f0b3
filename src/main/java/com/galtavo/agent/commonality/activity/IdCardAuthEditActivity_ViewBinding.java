/*
 * Binds the edit screen's text box to the activity's edit field and sends clicks on the title
 * bar's right text and the clear icon to onClick, which tells them apart by view id. The two
 * clicked views are kept so unbind can remove their listeners and drop them. unbind clears the
 * activity reference first, so a second call throws.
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

public class IdCardAuthEditActivity_ViewBinding implements Unbinder {
  public IdCardAuthEditActivity target;

  public View viewTitleRight;

  public View viewClearContent;

  @UiThread
  public IdCardAuthEditActivity_ViewBinding(final IdCardAuthEditActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id or that view is not an EditText, so the
    // activity's layout must include it.
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_right_textview, "method 'onClick'");
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_content_img, "method 'onClick'");
    viewClearContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IdCardAuthEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit = null;

    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewClearContent.setOnClickListener(null);
    viewClearContent = null;
  }
}
