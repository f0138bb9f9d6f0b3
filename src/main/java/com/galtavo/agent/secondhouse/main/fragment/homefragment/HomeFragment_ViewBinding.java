/*
 * Wires a HomeFragment to its inflated layout. The constructor looks up each required view under
 * the given root, casts it and stores it in the fragment's fields, then attaches debounced click
 * handlers that forward to share(View) and onClick(). unbind() undoes this by nulling those fields
 * and detaching both listeners, so it must follow the constructor and may run only once.
 */
package com.galtavo.agent.secondhouse.main.fragment.homefragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.zhuge.common.ui.widegt.RiseNumberTextView;
import com.zhuge.common.ui.widegt.WrapContentHeightViewPager;
import com.galtavo.agent.secondhouse.R;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(); a null here is how a second unbind call is detected.
     */
    public HomeFragment target;

    /**
     * The two clickable views are kept apart from the fragment's fields so unbind() can still
     * reach them to remove their listeners after those fields are nulled.
     */
    public View viewIvMore;
    public View viewIvMapAcquire;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field if the id is missing under source or
        // the view has the wrong type, so a layout mismatch shows up at bind time rather than as a
        // later null.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'",
                TextView.class);
        // This view is both a field and a click target, so it is fetched untyped first, then cast,
        // and the same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'share'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        viewIvMore = view;
        // The debouncing listener drops clicks that arrive in quick succession, so share runs once
        // per burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share(p0);
            }
        });
        target.mVpTab = Utils.findRequiredViewAsType(source, R.id.vp_tab, "field 'mVpTab'", WrapContentHeightViewPager.class);
        target.llIndicationGroup = Utils.findRequiredViewAsType(source, R.id.ll_indication, "field 'llIndicationGroup'", LinearLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.svHome = Utils.findRequiredViewAsType(source, R.id.sv_home, "field 'svHome'", NestedScrollView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mGaodeCallCountTv = Utils.findRequiredViewAsType(source, R.id.tv_gaode_call_count, "field 'mGaodeCallCountTv'", RiseNumberTextView.class);
        target.rvHomeTab = Utils.findRequiredViewAsType(source, R.id.rv_home_tab, "field 'rvHomeTab'", RecyclerView.class);
        target.slideIndicatorPoint = Utils.findRequiredViewAsType(source, R.id.slide_indicator_point, "field 'slideIndicatorPoint'", SeekBar.class);
        // These containers are stored as plain View with no cast, so any layout type works for
        // them.
        target.rlGaodeCallTime = Utils.findRequiredView(source, R.id.rl_gaode_call_time, "field 'rlGaodeCallTime'");
        target.rlStayTime = Utils.findRequiredView(source, R.id.rl_stay_time, "field 'rlStayTime'");
        target.tvGaodeStayCount = Utils.findRequiredViewAsType(source, R.id.tv_gaode_stay_count, "field 'tvGaodeStayCount'", RiseNumberTextView.class);
        target.rlTelcount = Utils.findRequiredView(source, R.id.rl_forward_time, "field 'rlTelcount'");
        target.tvTelCount = Utils.findRequiredViewAsType(source, R.id.tv_forward_count, "field 'tvTelCount'", RiseNumberTextView.class);



        view = Utils.findRequiredView(source, R.id.iv_map_acquire, "field 'ivMapAcquire' and method 'onClick'");
        target.ivMapAcquire = Utils.castView(view, R.id.iv_map_acquire, "field 'ivMapAcquire'", ImageView.class);
        viewIvMapAcquire = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The fragment's onClick takes no arguments, so the clicked view is not passed on.
                target.onClick();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvName = null;
        target.ivMore = null;
        target.mVpTab = null;
        target.llIndicationGroup = null;
        target.banner = null;
        target.svHome = null;
        target.swipeRefreshLayout = null;
        target.mGaodeCallCountTv = null;
        target.rvHomeTab = null;
        target.slideIndicatorPoint = null;
        target.rlGaodeCallTime = null;
        target.rlStayTime = null;
        target.tvGaodeStayCount = null;
        target.rlTelcount = null;
        target.tvTelCount = null;
        target.ivMapAcquire = null;

        // Removing the anonymous handlers, which capture the fragment, stops these views from
        // keeping it reachable.
        viewIvMore.setOnClickListener(null);
        viewIvMore = null;
        viewIvMapAcquire.setOnClickListener(null);
        viewIvMapAcquire = null;
    }
}
