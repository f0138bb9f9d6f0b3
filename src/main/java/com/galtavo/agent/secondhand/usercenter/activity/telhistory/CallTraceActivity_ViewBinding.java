/*
 * Binds the activity's list and remark views and wires the edit-remark and call buttons to
 * editRemark() and call() through debounced click listeners. unbind reverses this and may run only
 * once.
 */
package com.galtavo.agent.secondhand.usercenter.activity.telhistory;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class CallTraceActivity_ViewBinding implements Unbinder {
  public CallTraceActivity activity;

  public View editRemarkView;

  public View callView;

  @UiThread
  public CallTraceActivity_ViewBinding(final CallTraceActivity activity, View source) {
    this.activity = activity;

    View view;
    // findRequired* throws if the view is missing or of the wrong type; the description string
    // names the field in that error.
    activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    activity.mTvRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'mTvRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_remark, "method 'editRemark'");
    editRemarkView = view;
    // A debounced listener swallows rapid repeat taps, so a double tap does not start two remark
    // edits or two calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.editRemark();
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "method 'call'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.call();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CallTraceActivity activity = this.activity;
    // The activity reference is cleared on the first unbind, so a second call throws here.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mRecyclerView = null;
    activity.mTvRemark = null;

    // Removing the listeners drops their references to the activity along with the stored views.
    editRemarkView.setOnClickListener(null);
    editRemarkView = null;
    callView.setOnClickListener(null);
    callView = null;
  }
}
