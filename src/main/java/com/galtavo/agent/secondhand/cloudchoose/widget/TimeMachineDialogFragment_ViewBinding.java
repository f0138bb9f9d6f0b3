/*
 * Connects TimeMachineDialogFragment's two view fields and its cancel button to views under a
 * layout root, and undoes this in unbind. Clicks on iv_cancel pass through a
 * DebouncingOnClickListener to the fragment's onClick. The cancel view is kept in a field so that
 * unbind can remove its listener.
 */
package com.galtavo.agent.secondhand.cloudchoose.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class TimeMachineDialogFragment_ViewBinding implements Unbinder {
  public TimeMachineDialogFragment target;

  public View cancelView;

  @UiThread
  public TimeMachineDialogFragment_ViewBinding(final TimeMachineDialogFragment target, View source) {
    this.target = target;

    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    View view;
    // The description names the bound method and appears in the error when iv_cancel is missing.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeMachineDialogFragment target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mRv = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
