/*
 * Binds the house-filter fragment's views to its fields and click handling through ButterKnife
 * helpers. The constructor looks up each view by resource id inside source and stores it in the
 * target fragment. It also attaches a debouncing click listener to five filter headers and two
 * confirm buttons, and all seven forward to the fragment's single onViewClicked. Those seven views
 * are kept in this object's own fields so unbind can later detach their listeners. unbind clears
 * every fragment field and listener and may succeed only once per binding; a second call throws.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment.housemanager.releasehousemanager;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

/**
 * One instance belongs to one fragment view. Create it after the fragment's layout exists and
 * release it with unbind before that layout is dropped.
 */
public class FilterReleaseHouseFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind also reads it as the "already cleared" flag.
     */
    public FilterReleaseHouseFragment target;

    /**
     * Kept only so unbind can remove the click listener from each clickable view; the fragment
     * gets the same views cast to their concrete types.
     */
    public View boroughFilterView;
    public View propertyFilterView;
    public View shelfStatusFilterView;
    public View priceFilterView;
    public View areaFilterView;
    public View priceOkView;
    public View areaOkView;

    /**
     * Must run on the UI thread. Every lookup is "required", so an id missing from source makes
     * the Utils call throw, and its message includes the quoted field description.
     */
    @UiThread
    public FilterReleaseHouseFragment_ViewBinding(final FilterReleaseHouseFragment target, View source) {
        this.target = target;

        target.tvFilterBorough = Utils.findRequiredViewAsType(source, R.id.tv_filter_borough, "field 'tvFilterBorough'", TextView.class);
        target.ivFilterBorough = Utils.findRequiredViewAsType(source, R.id.iv_filter_borough, "field 'ivFilterBorough'", ImageView.class);
        // Lookup and cast are separate steps here because the untyped view is also needed for the
        // listener field and setOnClickListener; the string names both the field and the handler
        // for error messages.
        View view = Utils.findRequiredView(source, R.id.rl_filter_borough, "field 'rlFilterBorough' and method 'onViewClicked'");
        target.rlFilterBorough = Utils.castView(view, R.id.rl_filter_borough, "field 'rlFilterBorough'", RelativeLayout.class);
        boroughFilterView = view;
        // DebouncingOnClickListener uses one enable flag shared by all its instances, so a second
        // tap on any of these seven views before that flag is re-posted as enabled is dropped. Two
        // quick taps on the borough and price headers run only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                // The listener captures the constructor's final target, so onViewClicked gets the
                // tapped view and must tell the seven senders apart itself, for example by view
                // id.
                target.onViewClicked(source);
            }
        });
        target.tvFilterProperty = Utils.findRequiredViewAsType(source, R.id.tv_filter_property, "field 'tvFilterProperty'", TextView.class);
        target.ivFilterProperty = Utils.findRequiredViewAsType(source, R.id.iv_filter_property, "field 'ivFilterProperty'", ImageView.class);
        // The local view is reused for each clickable view, so the stored field must be assigned
        // before it is overwritten.
        view = Utils.findRequiredView(source, R.id.rl_filter_property, "field 'rlFilterProperty' and method 'onViewClicked'");
        target.rlFilterProperty = Utils.castView(view, R.id.rl_filter_property, "field 'rlFilterProperty'", RelativeLayout.class);
        propertyFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        target.tvShelfStatus = Utils.findRequiredViewAsType(source, R.id.tv_shelf_status, "field 'tvShelfStatus'", TextView.class);
        target.ivShelfStatus = Utils.findRequiredViewAsType(source, R.id.iv_shelf_status, "field 'ivShelfStatus'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_shelf_status, "field 'rlShelfStatus' and method 'onViewClicked'");
        target.rlShelfStatus = Utils.castView(view, R.id.rl_shelf_status, "field 'rlShelfStatus'", RelativeLayout.class);
        shelfStatusFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        target.tvFilterPrice = Utils.findRequiredViewAsType(source, R.id.tv_filter_price, "field 'tvFilterPrice'", TextView.class);
        target.ivFilterPrice = Utils.findRequiredViewAsType(source, R.id.iv_filter_price, "field 'ivFilterPrice'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_filter_price, "field 'rlFilterPrice' and method 'onViewClicked'");
        target.rlFilterPrice = Utils.castView(view, R.id.rl_filter_price, "field 'rlFilterPrice'", RelativeLayout.class);
        priceFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        target.tvFilterArea = Utils.findRequiredViewAsType(source, R.id.tv_filter_area, "field 'tvFilterArea'", TextView.class);
        target.ivFilterArea = Utils.findRequiredViewAsType(source, R.id.iv_filter_area, "field 'ivFilterArea'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_filter_area, "field 'rlFilterArea' and method 'onViewClicked'");
        target.rlFilterArea = Utils.castView(view, R.id.rl_filter_area, "field 'rlFilterArea'", RelativeLayout.class);
        areaFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        // From here, views other than the two confirm buttons are bound without listeners:
        // layouts, recycler lists and the min/max edit fields.
        target.llFilterLayout = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout, "field 'llFilterLayout'", LinearLayout.class);
        target.rlFilterTitle = Utils.findRequiredViewAsType(source, R.id.rl_filter_layout, "field 'rlFilterTitle'", RelativeLayout.class);
        target.rvBorough = Utils.findRequiredViewAsType(source, R.id.rv_borough, "field 'rvBorough'", RecyclerView.class);
        target.rlBoroughLayout = Utils.findRequiredViewAsType(source, R.id.rl_borough_layout, "field 'rlBoroughLayout'", RelativeLayout.class);
        target.mHouseTypeRv = Utils.findRequiredViewAsType(source, R.id.rv_house_type, "field 'mHouseTypeRv'", RecyclerView.class);
        target.mHouseTypeLayout = Utils.findRequiredViewAsType(source, R.id.rl_house_type_layout, "field 'mHouseTypeLayout'", RelativeLayout.class);
        target.mShelfStatusRv = Utils.findRequiredViewAsType(source, R.id.rv_shelf_status, "field 'mShelfStatusRv'", RecyclerView.class);
        target.mShelfStatusLayout = Utils.findRequiredViewAsType(source, R.id.rl_shelf_status_layout, "field 'mShelfStatusLayout'", RelativeLayout.class);
        target.rlPriceLayout = Utils.findRequiredViewAsType(source, R.id.rl_price_layout, "field 'rlPriceLayout'", RelativeLayout.class);
        target.rvPrice = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'rvPrice'", RecyclerView.class);
        target.etPriceMin = Utils.findRequiredViewAsType(source, R.id.et_price_min, "field 'etPriceMin'", EditText.class);
        target.etPriceMax = Utils.findRequiredViewAsType(source, R.id.et_price_max, "field 'etPriceMax'", EditText.class);
        // The price confirm button shares onViewClicked with the five headers rather than having
        // its own handler.
        view = Utils.findRequiredView(source, R.id.tv_price_ok, "field 'tvPriceOk' and method 'onViewClicked'");
        target.tvPriceOk = Utils.castView(view, R.id.tv_price_ok, "field 'tvPriceOk'", TextView.class);
        priceOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        target.rlAreaLayout = Utils.findRequiredViewAsType(source, R.id.rl_area_layout, "field 'rlAreaLayout'", RelativeLayout.class);
        target.rvArea = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
        target.etAreaMin = Utils.findRequiredViewAsType(source, R.id.et_area_min, "field 'etAreaMin'", EditText.class);
        target.etAreaMax = Utils.findRequiredViewAsType(source, R.id.et_area_max, "field 'etAreaMax'", EditText.class);
        // The area confirm button likewise routes to onViewClicked, for seven listeners in all.
        view = Utils.findRequiredView(source, R.id.tv_area_ok, "field 'tvAreaOk' and method 'onViewClicked'");
        target.tvAreaOk = Utils.castView(view, R.id.tv_area_ok, "field 'tvAreaOk'", TextView.class);
        areaOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        FilterReleaseHouseFragment target = this.target;
        // A second unbind, or one after a failed first attempt, lands here because target was
        // already nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before any other reset, so even if a later line throws, a repeat call
        // hits the guard instead of running again.
        this.target = null;

        // Nulls every bound fragment field so the fragment no longer holds the destroyed view
        // tree. After this the fragment must not use these fields until a new binding is made.
        target.tvFilterBorough = null;
        target.ivFilterBorough = null;
        target.rlFilterBorough = null;
        target.tvFilterProperty = null;
        target.ivFilterProperty = null;
        target.rlFilterProperty = null;
        target.tvShelfStatus = null;
        target.ivShelfStatus = null;
        target.rlShelfStatus = null;
        target.tvFilterPrice = null;
        target.ivFilterPrice = null;
        target.rlFilterPrice = null;
        target.tvFilterArea = null;
        target.ivFilterArea = null;
        target.rlFilterArea = null;
        target.llFilterLayout = null;
        target.rlFilterTitle = null;
        target.rvBorough = null;
        target.rlBoroughLayout = null;
        target.mHouseTypeRv = null;
        target.mHouseTypeLayout = null;
        target.mShelfStatusRv = null;
        target.mShelfStatusLayout = null;
        target.rlPriceLayout = null;
        target.rvPrice = null;
        target.etPriceMin = null;
        target.etPriceMax = null;
        target.tvPriceOk = null;
        target.rlAreaLayout = null;
        target.rvArea = null;
        target.etAreaMin = null;
        target.etAreaMax = null;
        target.tvAreaOk = null;

        // Each listener's anonymous class holds the fragment. Removing it drops the views'
        // references back to the fragment, and nulling the stored field drops this object's
        // reference to the view.
        boroughFilterView.setOnClickListener(null);
        boroughFilterView = null;
        propertyFilterView.setOnClickListener(null);
        propertyFilterView = null;
        shelfStatusFilterView.setOnClickListener(null);
        shelfStatusFilterView = null;
        priceFilterView.setOnClickListener(null);
        priceFilterView = null;
        areaFilterView.setOnClickListener(null);
        areaFilterView = null;
        priceOkView.setOnClickListener(null);
        priceOkView = null;
        // Last of the seven listener removals; with this, every listener set in the constructor
        // has been detached.
        areaOkView.setOnClickListener(null);
        areaOkView = null;
    }
}
