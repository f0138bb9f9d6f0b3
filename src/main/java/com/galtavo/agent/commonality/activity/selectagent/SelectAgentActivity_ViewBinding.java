/*
 * Binds SelectAgentActivity's views and clicks from a root view. The constructor looks up the
 * search view, recycler view and add-company layout as required views, so a missing id fails at
 * bind time. It wires the add-company layout to onViewClicked and the cancel button to onClick
 * through debouncing listeners, and keeps both clickable views. unbind nulls the activity's bound
 * fields and detaches both listeners, and it may run only once.
 */
package com.galtavo.agent.commonality.activity.selectagent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;
import com.galtavo.agent.widget.MySearchView;

public class SelectAgentActivity_ViewBinding implements Unbinder {
  public SelectAgentActivity target;

  public View viewSearchCancel;

  public View viewGoAddCompany;

  @UiThread
  public SelectAgentActivity_ViewBinding(final SelectAgentActivity target, View source) {
    this.target = target;

    View view;
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MySearchView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_go_add_company, "field 'll_go_add_company' and method 'onViewClicked'");
    target.ll_go_add_company = Utils.castView(view, R.id.ll_go_add_company, "field 'll_go_add_company'", LinearLayout.class);
    // Kept so that unbind can detach this listener later.
    viewGoAddCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_cancle, "method 'onClick'");
    viewSearchCancel = view;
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
    SelectAgentActivity target = this.target;
    // The target field doubles as the bound flag: null means unbind already ran, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.recyclerView = null;
    target.ll_go_add_company = null;

    // Detaching the listeners drops their references to the activity.
    viewGoAddCompany.setOnClickListener(null);
    viewGoAddCompany = null;
    viewSearchCancel.setOnClickListener(null);
    viewSearchCancel = null;
  }
}
