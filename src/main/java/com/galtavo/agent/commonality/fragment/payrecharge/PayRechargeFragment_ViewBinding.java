/*
 * Wires a PayRechargeFragment's views and click handlers through ButterKnife. The constructor
 * looks up each view in the inflated layout, stores it in the fragment's fields, and sends five
 * clickable views to the fragment's single onClick method. Views that carry a listener are also
 * kept in this object's own fields, so unbind can detach those listeners after clearing the
 * fragment's references. The constructor runs once after inflation on the UI thread, and unbind
 * may run only once.
 */
package com.galtavo.agent.commonality.fragment.payrecharge;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhuge.common.ui.widegt.CircleImageView;
import com.galtavo.agent.R;

public class PayRechargeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  public PayRechargeFragment target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  public View commitView;
  public View tvSeeAllServiceView;
  public View validTimeView;
  public View resetView;
  public View ivExcluView;

  @UiThread
  public PayRechargeFragment_ViewBinding(final PayRechargeFragment target, View source) {
    this.target = target;

    View extraView;
    // findRequiredView throws an IllegalStateException that quotes this description if the layout
    // has no view with this id, so a missing view fails at bind time rather than later as a null
    // field.
    extraView = Utils.findRequiredView(source, R.id.commit_txt, "field 'commitTxt' and method 'onClick'");
    target.commitTxt = Utils.castView(extraView, R.id.commit_txt, "field 'commitTxt'", TextView.class);
    this.commitView = extraView;
    // The debouncing listener ignores further clicks until a runnable it posts to the main thread
    // re-enables it. Every clickable view forwards to the same onClick, which must tell them apart
    // by the view it is given.
    extraView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onClick(source);
      }
    });
    target.packageRecyclerView = Utils.findRequiredViewAsType(source, R.id.package_recycler_view, "field 'packageRecyclerView'", RecyclerView.class);
    target.phoneRecyclerView = Utils.findRequiredViewAsType(source, R.id.phone_recycler_view, "field 'phoneRecyclerView'", RecyclerView.class);
    target.phones_recharge_layout = Utils.findRequiredView(source, R.id.phones_recharge_layout, "field 'phones_recharge_layout'");
    target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
    // The iv_exclu field is filled from the view with id img_user_header, while the click listener
    // added further down is attached to a different view whose id is iv_exclu.
    target.iv_exclu = Utils.findRequiredViewAsType(source, R.id.img_user_header, "field 'iv_exclu'", CircleImageView.class);
    target.tv_exclu_name = Utils.findRequiredViewAsType(source, com.gaodedk.agent.R.id.tv_name, "field 'tv_exclu_name'", TextView.class);
    target.tv_exclu_describe = Utils.findRequiredViewAsType(source, R.id.tv_descri, "field 'tv_exclu_describe'", TextView.class);
    target.root_exclu = Utils.findRequiredView(source, R.id.root_exclu, "field 'root_exclu'");
    extraView = Utils.findRequiredView(source, R.id.tv_see_all_service, "field 'tv_see_all_service' and method 'onClick'");
    target.tv_see_all_service = Utils.castView(extraView, R.id.tv_see_all_service, "field 'tv_see_all_service'", TextView.class);
    this.tvSeeAllServiceView = extraView;
    extraView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onClick(source);
      }
    });
    target.layout_root = Utils.findRequiredView(source, R.id.layout_root, "field 'layout_root'");
    extraView = Utils.findRequiredView(source, R.id.tv_valid_time, "field 'mTvValidTime' and method 'onClick'");
    target.mTvValidTime = Utils.castView(extraView, R.id.tv_valid_time, "field 'mTvValidTime'", TextView.class);
    this.validTimeView = extraView;
    extraView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onClick(source);
      }
    });
    // reset_txt and iv_exclu are bound for clicks only, so the fragment gets no field for them and
    // the found view is kept only here.
    extraView = Utils.findRequiredView(source, R.id.reset_txt, "method 'onClick'");
    this.resetView = extraView;
    extraView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onClick(source);
      }
    });
    extraView = Utils.findRequiredView(source, R.id.iv_exclu, "method 'onClick'");
    this.ivExcluView = extraView;
    extraView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onClick(source);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayRechargeFragment target = this.target;
    // A second unbind call lands here and throws, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commitTxt = null;
    target.packageRecyclerView = null;
    target.phoneRecyclerView = null;
    target.phones_recharge_layout = null;
    target.swipe_refresh_layout = null;
    target.iv_exclu = null;
    target.tv_exclu_name = null;
    target.tv_exclu_describe = null;
    target.root_exclu = null;
    target.tv_see_all_service = null;
    target.layout_root = null;
    target.mTvValidTime = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // listeners that capture the fragment.
    this.commitView.setOnClickListener(null);
    this.commitView = null;
    this.tvSeeAllServiceView.setOnClickListener(null);
    this.tvSeeAllServiceView = null;
    this.validTimeView.setOnClickListener(null);
    this.validTimeView = null;
    this.resetView.setOnClickListener(null);
    this.resetView = null;
    this.ivExcluView.setOnClickListener(null);
    this.ivExcluView = null;
  }
}
