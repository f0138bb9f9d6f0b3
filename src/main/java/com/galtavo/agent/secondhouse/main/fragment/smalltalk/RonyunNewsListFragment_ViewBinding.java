/*
 * Connects a RonyunNewsListFragment to its layout by filling its four view fields from the root
 * view. unbind() nulls them again and throws if called a second time.
 */
package com.galtavo.agent.secondhouse.main.fragment.smalltalk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.secondhouse.R;

public class RonyunNewsListFragment_ViewBinding implements Unbinder {
  public RonyunNewsListFragment target;

  @UiThread
  public RonyunNewsListFragment_ViewBinding(RonyunNewsListFragment target, View source) {
    this.target = target;

    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view, "field 'view1'");
    target.title_layout = Utils.findRequiredView(source, R.id.title_layout, "field 'title_layout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RonyunNewsListFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleImg = null;
    target.titleText = null;
    target.view1 = null;
    target.title_layout = null;
  }
}
