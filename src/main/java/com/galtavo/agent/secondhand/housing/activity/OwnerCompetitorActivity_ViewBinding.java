/*
 * Binds the competitor activity's drop-down menu and search text view, and sends clicks on the
 * search view and the back view to the activity's onClick. The two clicked views are kept in
 * fields so that unbind can remove their listeners as well as clear the activity's fields.
 */
package com.galtavo.agent.secondhand.housing.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhuge.common.ui.widegt.DropDownMenu;
import com.galtavo.agent.R;

public class OwnerCompetitorActivity_ViewBinding implements Unbinder {
  public OwnerCompetitorActivity target;

  public View houseSearchView;

  public View backView;

  @UiThread
  public OwnerCompetitorActivity_ViewBinding(OwnerCompetitorActivity target, View source) {
    this.target = target;

    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    View view;
    view = Utils.findRequiredView(source, R.id.house_search, "field 'houseSearch' and method 'onClick'");
    // The same found view is stored on houseSearch as a TextView and is also given the click
    // listener.
    target.houseSearch = Utils.castView(view, R.id.house_search, "field 'houseSearch'", TextView.class);
    houseSearchView = view;
    // The debouncing listener filters out rapid repeat clicks before calling the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The back view is bound only for its click, so the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnerCompetitorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.houseSearch = null;

    // The listeners are removed here because these views still hold the anonymous listeners, and
    // those listeners reference target.
    houseSearchView.setOnClickListener(null);
    houseSearchView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
