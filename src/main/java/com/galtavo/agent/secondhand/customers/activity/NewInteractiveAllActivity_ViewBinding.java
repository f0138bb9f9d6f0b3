/*
 * Connects NewInteractiveAllActivity's public view fields to the inflated layout, and clears them
 * again. The constructor looks up each required view by id, with its expected type, and stores it
 * on the activity. unbind releases the activity and sets every bound field to null, and may be
 * called only once.
 */
package com.galtavo.agent.secondhand.customers.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class NewInteractiveAllActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields; it is null after unbinding.
   */
  public NewInteractiveAllActivity target;

  /**
   * Each lookup names its field so that a missing or wrongly typed view fails with a message that
   * points at that field.
   */
  @UiThread
  public NewInteractiveAllActivity_ViewBinding(NewInteractiveAllActivity target, View source) {
    this.target = target;

    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mTvInteractive = Utils.findRequiredViewAsType(source, R.id.tv_interactive, "field 'mTvInteractive'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mRvFollow = Utils.findRequiredViewAsType(source, R.id.rv_follow, "field 'mRvFollow'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    target.mEmptyIcon = Utils.findRequiredViewAsType(source, R.id.empty_icon, "field 'mEmptyIcon'", ImageView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewInteractiveAllActivity target = this.target;
    // Guards against a second unbind, since target has already been cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer refers to the activity.
    this.target = null;

    target.mTitleText = null;
    target.mTvInteractive = null;
    target.mTvDetail = null;
    target.mRlTitle = null;
    target.mRvFollow = null;
    target.mSrlRefresh = null;
    target.mEmptyIcon = null;
    target.mLlEmpty = null;
  }
}
