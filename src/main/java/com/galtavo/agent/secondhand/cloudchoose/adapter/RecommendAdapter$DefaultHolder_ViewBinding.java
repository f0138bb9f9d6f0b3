/*
 * Connects the fallback row's single title TextView to RecommendAdapter.DefaultHolder.articleTitle
 * on construction and nulls it on unbind. A second unbind throws IllegalStateException, because
 * the first call clears the stored holder reference.
 */
package com.galtavo.agent.secondhand.cloudchoose.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class RecommendAdapter$DefaultHolder_ViewBinding implements Unbinder {
  public RecommendAdapter.DefaultHolder target;

  @UiThread
  public RecommendAdapter$DefaultHolder_ViewBinding(RecommendAdapter.DefaultHolder target,
      View source) {
    this.target = target;

    // R.id.tv must exist in the row view as a TextView, or the lookup throws.
    target.articleTitle = Utils.findRequiredViewAsType(source, R.id.tv, "field 'articleTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendAdapter.DefaultHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articleTitle = null;
  }
}
