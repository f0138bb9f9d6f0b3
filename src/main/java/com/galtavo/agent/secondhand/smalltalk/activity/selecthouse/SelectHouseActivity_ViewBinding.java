/*
 * Connects SelectHouseActivity's view fields to views in the inflated layout. Clicks on the four
 * tile layouts are routed to the activity's onClick. unbind undoes both, and the binding can be
 * cleared only once.
 */
package com.galtavo.agent.secondhand.smalltalk.activity.selecthouse;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class SelectHouseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as the marker that bindings were
   * already cleared.
   */
  public SelectHouseActivity target;

  /**
   * Each tile view is kept here so unbind can detach its click listener after the activity's
   * fields are nulled.
   */
  public View allHouseLayoutView;

  public View allOwnerLayoutView;

  public View allThirdLayoutView;

  public View enterpriseLayoutView;

  @UiThread
  public SelectHouseActivity_ViewBinding(final SelectHouseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the given description when the layout
    // lacks this id, so a missing tile fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.all_house_layout, "field 'allHouseLayout' and method 'onClick'");
    target.allHouseLayout = Utils.castView(view, R.id.all_house_layout, "field 'allHouseLayout'", RelativeLayout.class);
    allHouseLayoutView = view;
    // The debouncing listener suppresses rapid repeated clicks before they reach onClick. All four
    // tiles share this pattern and send the clicked view, so onClick must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_owner_layout, "field 'allOwnerdLayout' and method 'onClick'");
    target.allOwnerdLayout = Utils.castView(view, R.id.all_owner_layout, "field 'allOwnerdLayout'", RelativeLayout.class);
    allOwnerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_third_layout, "field 'allThirdLayout' and method 'onClick'");
    target.allThirdLayout = Utils.castView(view, R.id.all_third_layout, "field 'allThirdLayout'", RelativeLayout.class);
    allThirdLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.enterprise_house_layout, "field 'mEnterpriseEntrance' and method 'onClick'");
    target.mEnterpriseEntrance = Utils.castView(view, R.id.enterprise_house_layout, "field 'mEnterpriseEntrance'", RelativeLayout.class);
    enterpriseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The text and list views are only looked up and type-checked, with no listeners, so unbind
    // just nulls them.
    target.text_third_desc = Utils.findRequiredViewAsType(source, R.id.text_third_desc, "field 'text_third_desc'", TextView.class);
    target.text_all_owner_desc = Utils.findRequiredViewAsType(source, R.id.text_all_owner_desc, "field 'text_all_owner_desc'", TextView.class);
    target.textAllHouseDesc = Utils.findRequiredViewAsType(source, R.id.text_all_house_desc, "field 'textAllHouseDesc'", TextView.class);
    target.mEnterpriseHouseDesc = Utils.findRequiredViewAsType(source, R.id.enterprise_house_desc, "field 'mEnterpriseHouseDesc'", TextView.class);
    target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_recycler_view, "field 'recommendRecyclerView'", RecyclerView.class);
    target.recommendLayout = Utils.findRequiredViewAsType(source, R.id.recommend_layout, "field 'recommendLayout'", LinearLayout.class);
    target.responsibilityRecyclerView = Utils.findRequiredViewAsType(source, R.id.responsibility_recycler_view, "field 'responsibilityRecyclerView'", RecyclerView.class);
    target.responsibilityLayout = Utils.findRequiredViewAsType(source, R.id.responsibility_layout, "field 'responsibilityLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectHouseActivity target = this.target;
    // Calling unbind twice throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views after unbind.
    target.allHouseLayout = null;
    target.allOwnerdLayout = null;
    target.allThirdLayout = null;
    target.mEnterpriseEntrance = null;
    target.text_third_desc = null;
    target.text_all_owner_desc = null;
    target.textAllHouseDesc = null;
    target.mEnterpriseHouseDesc = null;
    target.recommendRecyclerView = null;
    target.recommendLayout = null;
    target.responsibilityRecyclerView = null;
    target.responsibilityLayout = null;

    // The listeners are detached before the references are dropped, so the views no longer call
    // back into the activity.
    allHouseLayoutView.setOnClickListener(null);
    allHouseLayoutView = null;
    allOwnerLayoutView.setOnClickListener(null);
    allOwnerLayoutView = null;
    allThirdLayoutView.setOnClickListener(null);
    allThirdLayoutView = null;
    enterpriseLayoutView.setOnClickListener(null);
    enterpriseLayoutView = null;
  }
}
