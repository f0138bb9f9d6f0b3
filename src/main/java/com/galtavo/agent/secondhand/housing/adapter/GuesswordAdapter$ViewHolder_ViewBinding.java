/*
 * Binds the two TextViews of GuesswordAdapter.ViewHolder from a row view and clears them again on
 * unbind.
 */
package com.galtavo.agent.secondhand.housing.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class GuesswordAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GuesswordAdapter.ViewHolder target;

  @UiThread
  public GuesswordAdapter$ViewHolder_ViewBinding(GuesswordAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or is not a TextView, and the quoted field name
    // appears in that error.
    target.guesswordText = Utils.findRequiredViewAsType(source, R.id.guessword_text, "field 'guesswordText'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuesswordAdapter.ViewHolder target = this.target;
    // The first call clears target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guesswordText = null;
    target.tv_count = null;
  }
}
