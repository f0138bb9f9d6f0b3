/*
 * Looks up the only view of a DefaultHolder, its title TextView under id tv, when the holder's
 * constructor calls ButterKnife.bind. unbind nulls it and throws IllegalStateException if called a
 * second time.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment.informations;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class InformationHistoryAdapter$DefaultHolder_ViewBinding implements Unbinder {
  public InformationHistoryAdapter.DefaultHolder target;

  @UiThread
  public InformationHistoryAdapter$DefaultHolder_ViewBinding(InformationHistoryAdapter.DefaultHolder target,
      View source) {
    this.target = target;

    target.articleTitle = Utils.findRequiredViewAsType(source, R.id.tv, "field 'articleTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationHistoryAdapter.DefaultHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes any later unbind fail at the check above.
    this.target = null;

    target.articleTitle = null;
  }
}
