/*
 * Connects MyPlanActivity to its layout. The constructor finds the list and empty views by id and
 * sends clicks on the empty view and the title's right text to target.onClick through debouncing
 * listeners. unbind undoes this. Both lookups are required, so a missing id fails at bind time
 * instead of leaving a null field.
 */
package com.galtavo.mine.secondhouse;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.mine.R;

public class MyPlanActivity_ViewBinding implements Unbinder {
  public MyPlanActivity target;

  /**
   * Kept so unbind can remove the click listener from the empty view.
   */
  public View layoutEmptyView;

  /**
   * The title text has no field on the activity; this reference exists only for unbinding its
   * listener.
   */
  public View titleRightView;

  @UiThread
  public MyPlanActivity_ViewBinding(final MyPlanActivity target, View source) {
    this.target = target;

    View view;
    target.rv_my_plan_list = Utils.findRequiredViewAsType(source, R.id.rv_my_plan_list, "field 'rv_my_plan_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_empty, "field 'layout_empty' and method 'onClick'");
    target.layout_empty = view;
    layoutEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_textview, "method 'onClick'");
    titleRightView = view;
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
    MyPlanActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so they stop referring to the layout.
    target.rv_my_plan_list = null;
    target.layout_empty = null;

    layoutEmptyView.setOnClickListener(null);
    layoutEmptyView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
