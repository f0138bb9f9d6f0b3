/*
 * Connects HomeHouseFragment to its inflated layout. The constructor looks up five required views
 * and stores them in the fragment's fields, then finds eight clickable views and sends each click
 * to the fragment's single onClick. Those eight views are also kept here so that unbind can detach
 * their listeners. unbind may run only once; it clears the fragment's view fields, removes the
 * listeners and drops every reference it holds.
 */
package com.galtavo.agent.secondhand.housing.fragment.houseresources;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class HomeHouseFragment_ViewBinding implements Unbinder {
   /**
    * Set to null by unbind, which is how a second unbind call is detected.
    */
   public HomeHouseFragment target;

   /**
    * Each click view is held only so unbind can remove its listener later.
    */
   public View headerTitleSearchHouseView;
   public View followLayoutView;
   public View fangzhuLayoutView;
   public View competitionLayoutView;
   public View claimLayoutView;
   public View lookAllDynamicView;
   public View newHouseDistributionView;
   public View textEmptyView;

   @UiThread
   public HomeHouseFragment_ViewBinding(final HomeHouseFragment target, View source) {
      this.target = target;

      View view;
      // If an id is missing from the layout or has the wrong view type, this fails with an error
      // that names the field.
      target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
      target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
      target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
      target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
      target.header_title_city = Utils.findRequiredViewAsType(source, R.id.header_title_city, "field 'header_title_city'", TextView.class);
      // All eight click views route to the same onClick, which tells them apart by view id. The
      // debouncing listener drops rapid repeat taps.
      view = Utils.findRequiredView(source, R.id.header_title_search_house, "method 'onClick'");
      headerTitleSearchHouseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.follow_layout, "method 'onClick'");
      followLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.fangzhu_layout, "method 'onClick'");
      fangzhuLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.competition_layout, "method 'onClick'");
      competitionLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.claim_layout, "method 'onClick'");
      claimLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.look_all_dynamic, "method 'onClick'");
      lookAllDynamicView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.new_house_distribution, "method 'onClick'");
      newHouseDistributionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.text_empty, "method 'onClick'");
      textEmptyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
   }

   @Override
   @CallSuper
   public void unbind() {
      HomeHouseFragment target = this.target;
      // A second call throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Cleared before anything else, so a later call trips the check above.
      this.target = null;

      // After this the fragment's view fields are null and must not be used; updateCityName
      // already checks for that.
      target.scrollView = null;
      target.swipe_refresh_layout = null;
      target.recyclerView = null;
      target.emptyView = null;
      target.header_title_city = null;

      // Removing each listener releases the anonymous class that still refers to the fragment.
      headerTitleSearchHouseView.setOnClickListener(null);
      headerTitleSearchHouseView = null;
      followLayoutView.setOnClickListener(null);
      followLayoutView = null;
      fangzhuLayoutView.setOnClickListener(null);
      fangzhuLayoutView = null;
      competitionLayoutView.setOnClickListener(null);
      competitionLayoutView = null;
      claimLayoutView.setOnClickListener(null);
      claimLayoutView = null;
      lookAllDynamicView.setOnClickListener(null);
      lookAllDynamicView = null;
      newHouseDistributionView.setOnClickListener(null);
      newHouseDistributionView = null;
      textEmptyView.setOnClickListener(null);
      textEmptyView = null;
   }
}
