/*
 * Connects NewInteractiveFragment's annotated fields to views in its inflated layout and routes
 * taps on the detail text to onViewClicked. The constructor looks up each required id in source
 * and casts it to the field type, which fails if a view is missing or of another type. unbind
 * clears those fields, detaches the click listener and drops the target, so it can succeed only
 * once.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment.newusercenter.interactive;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class NewInteractiveFragment_ViewBinding implements Unbinder {
  public NewInteractiveFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still remove the click listener after that
   * field is nulled.
   */
  public View viewTvDetail;

  @UiThread
  public NewInteractiveFragment_ViewBinding(final NewInteractiveFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'mTvDetail' and method 'onViewClicked'");
    target.mTvDetail = Utils.castView(view, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    viewTvDetail = view;
    // DebouncingOnClickListener drops taps that follow closely after an accepted one, so a quick
    // double tap does not open the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvFollow = Utils.findRequiredViewAsType(source, R.id.rv_follow, "field 'mRvFollow'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewInteractiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails on the check above with IllegalStateException.
    this.target = null;

    target.mTvDetail = null;
    target.mRvFollow = null;
    target.mSrlRefresh = null;
    target.mLlEmpty = null;
    target.mRlTitle = null;

    viewTvDetail.setOnClickListener(null);
    viewTvDetail = null;
  }
}
