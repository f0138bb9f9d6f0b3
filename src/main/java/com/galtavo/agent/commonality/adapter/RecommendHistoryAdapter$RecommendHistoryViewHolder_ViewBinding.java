/*
 * Finds the five views of a recommendation-history header row by id and assigns them to that
 * holder's fields, checking each view's type; unbind nulls them and detaches the holder. A missing
 * or mistyped view stops binding with an error, and unbinding twice throws.
 */
package com.galtavo.agent.commonality.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhuge.common.ui.widegt.CircleImageView;
import com.galtavo.agent.R;

public class RecommendHistoryAdapter$RecommendHistoryViewHolder_ViewBinding implements Unbinder {
  public RecommendHistoryAdapter.RecommendHistoryViewHolder target;

  @UiThread
  public RecommendHistoryAdapter$RecommendHistoryViewHolder_ViewBinding(
      RecommendHistoryAdapter.RecommendHistoryViewHolder target, View source) {
    this.target = target;

    target.recommendTime = Utils.findRequiredViewAsType(source, R.id.recommend_time, "field 'recommendTime'", TextView.class);
    // The cast requires the layout to use the custom circular image view for the header.
    target.itemUserHeader = Utils.findRequiredViewAsType(source, R.id.item_user_header, "field 'itemUserHeader'", CircleImageView.class);
    target.itemCareAreaStr = Utils.findRequiredViewAsType(source, R.id.item_careAreaStr, "field 'itemCareAreaStr'", TextView.class);
    target.itemCareOtherStr = Utils.findRequiredViewAsType(source, R.id.item_careOtherStr, "field 'itemCareOtherStr'", TextView.class);
    target.itemUserLayout = Utils.findRequiredViewAsType(source, R.id.item_user_layout, "field 'itemUserLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendHistoryAdapter.RecommendHistoryViewHolder target = this.target;
    // The target doubles as the "still bound" flag, so a second unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendTime = null;
    target.itemUserHeader = null;
    target.itemCareAreaStr = null;
    target.itemCareOtherStr = null;
    target.itemUserLayout = null;
  }
}
