/*
 * Binds the activity's RecyclerView and refresh layout by view id, in Butter Knife's generated
 * binding form. findRequiredViewAsType throws if a view is missing or has another type. unbind
 * clears both fields and the target, so the binding can be undone only once.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galtavo.agent.R;

public class BrokerConmmentActivity_ViewBinding implements Unbinder {
  public BrokerConmmentActivity target;

  @UiThread
  public BrokerConmmentActivity_ViewBinding(BrokerConmmentActivity target, View source) {
    this.target = target;

    target.mRvBroker = Utils.findRequiredViewAsType(source, R.id.rv_broker, "field 'mRvBroker'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrokerConmmentActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvBroker = null;
    target.mRefreshLayout = null;
  }
}
