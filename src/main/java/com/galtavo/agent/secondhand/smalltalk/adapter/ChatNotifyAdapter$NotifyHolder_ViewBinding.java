/*
 * Binds the four TextView fields of a ChatNotifyAdapter.NotifyHolder to views found under a given
 * root view, and clears them again on unbind. The constructor fills all four fields, and unbind
 * works once before it throws.
 */
package com.galtavo.agent.secondhand.smalltalk.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class ChatNotifyAdapter$NotifyHolder_ViewBinding implements Unbinder {
  public com.galtavo.agent.secondhand.smalltalk.adapter.ChatNotifyAdapter.NotifyHolder holder;

  @UiThread
  public ChatNotifyAdapter$NotifyHolder_ViewBinding(
      com.galtavo.agent.secondhand.smalltalk.adapter.ChatNotifyAdapter.NotifyHolder target,
      View source) {
    this.holder = target;

    // Each lookup is a required one: if the id is absent under source, the lookup throws, and the
    // quoted field description is used in that failure.
    target.tvTitleNotify = Utils.findRequiredViewAsType(source, R.id.tv_title_notify, "field 'tvTitleNotify'", TextView.class);
    target.tvContentNotify = Utils.findRequiredViewAsType(source, R.id.tv_content_notify, "field 'tvContentNotify'", TextView.class);
    target.tvDateNotify = Utils.findRequiredViewAsType(source, R.id.tv_date_notify, "field 'tvDateNotify'", TextView.class);
    target.tv_click_notify = Utils.findRequiredViewAsType(source, R.id.tv_click_notify, "field 'tv_click_notify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    com.galtavo.agent.secondhand.smalltalk.adapter.ChatNotifyAdapter.NotifyHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields, so a second unbind call reaches the null check
    // above and throws instead of clearing the fields again.
    this.holder = null;

    holder.tvTitleNotify = null;
    holder.tvContentNotify = null;
    holder.tvDateNotify = null;
    holder.tv_click_notify = null;
  }
}
