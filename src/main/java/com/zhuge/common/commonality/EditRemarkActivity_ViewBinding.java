/*
 * Binds EditRemarkActivity's editor and counter views by id: they are looked up under the window's
 * decor view, or under a given root view, and assigned to the activity's fields. unbind later
 * clears them.
 */
package com.zhuge.common.commonality;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhuge.commonuitools.R;

public class EditRemarkActivity_ViewBinding implements Unbinder {
  private EditRemarkActivity target;

  @UiThread
  public EditRemarkActivity_ViewBinding(EditRemarkActivity target) {
    // Uses the activity's decor view as the root, so both views must be in the activity's inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditRemarkActivity_ViewBinding(EditRemarkActivity target, View source) {
    this.target = target;

    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mFontCount = Utils.findRequiredViewAsType(source, R.id.tv_font_num, "field 'mFontCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditRemarkActivity target = this.target;
    // A second unbind call throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;
    target.mFontCount = null;
  }
}
