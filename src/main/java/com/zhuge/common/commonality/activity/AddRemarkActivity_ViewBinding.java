/*
 * Binds three views of the remark screen from a root view onto the activity's fields, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as that root.
 * Each lookup throws if the id is missing or the view has the wrong type, and the error names the
 * field.
 */
package com.zhuge.common.commonality.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhuge.commonuitools.R;

public class AddRemarkActivity_ViewBinding implements Unbinder {
  private AddRemarkActivity target;

  @UiThread
  public AddRemarkActivity_ViewBinding(AddRemarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRemarkActivity_ViewBinding(AddRemarkActivity target, View source) {
    this.target = target;

    target.etRemarkContent = Utils.findRequiredViewAsType(source, R.id.et_remark_content, "field 'etRemarkContent'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvSmsTip = Utils.findRequiredViewAsType(source, R.id.tv_sms_tip, "field 'tvSmsTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRemarkActivity target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRemarkContent = null;
    target.tvCount = null;
    target.tvSmsTip = null;
  }
}
