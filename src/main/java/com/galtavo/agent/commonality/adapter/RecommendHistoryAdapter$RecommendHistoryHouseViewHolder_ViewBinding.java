/*
 * Finds the seven views of a recommended-house row by id and assigns them to the house view
 * holder's fields; unbind nulls the same fields and detaches the holder. A missing view stops
 * binding with an error. A binding may be unbound only once, because a second call finds the
 * stored target already cleared and throws.
 */
package com.galtavo.agent.commonality.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class RecommendHistoryAdapter$RecommendHistoryHouseViewHolder_ViewBinding implements Unbinder {
  public RecommendHistoryAdapter.RecommendHistoryHouseViewHolder target;

  @UiThread
  public RecommendHistoryAdapter$RecommendHistoryHouseViewHolder_ViewBinding(
      RecommendHistoryAdapter.RecommendHistoryHouseViewHolder target, View source) {
    this.target = target;

    target.houseItemImg = Utils.findRequiredViewAsType(source, R.id.house_item_img, "field 'houseItemImg'", ImageView.class);
    target.houseItemPrice = Utils.findRequiredViewAsType(source, R.id.house_item_price, "field 'houseItemPrice'", TextView.class);
    target.houseTitle = Utils.findRequiredViewAsType(source, R.id.house_title, "field 'houseTitle'", TextView.class);
    target.houseAreaRoom = Utils.findRequiredViewAsType(source, R.id.house_area_room, "field 'houseAreaRoom'", TextView.class);
    target.houseUnitPrice = Utils.findRequiredViewAsType(source, R.id.house_unit_price, "field 'houseUnitPrice'", TextView.class);
    target.houseIntroduce = Utils.findRequiredViewAsType(source, R.id.house_introduce, "field 'houseIntroduce'", TextView.class);
    // Unlike the other six, this view is taken as a plain View with no type check.
    target.houseLayout = Utils.findRequiredView(source, R.id.house_layout, "field 'houseLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendHistoryAdapter.RecommendHistoryHouseViewHolder target = this.target;
    // Clearing the target before the fields makes any repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.houseItemImg = null;
    target.houseItemPrice = null;
    target.houseTitle = null;
    target.houseAreaRoom = null;
    target.houseUnitPrice = null;
    target.houseIntroduce = null;
    target.houseLayout = null;
  }
}
