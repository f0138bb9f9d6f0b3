/*
 * Fills the activity's @BindView fields from the inflated view and routes clicks on the search
 * bar, cancel button and close button to the activity's onClick. The constructor looks up each
 * view and attaches debounced listeners, and unbind reverses this once by nulling the fields and
 * removing the listeners.
 */
package com.galtavo.agent.commonality.activity.selectcity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;
import com.galtavo.agent.widget.MySearchView;
import com.galtavo.agent.widget.SideBar;

public class SelectCityActivity_ViewBinding implements Unbinder {
    public SelectCityActivity activity;
    /**
     * Kept so unbind can detach their click listeners.
     */
    public View searchLayoutView;
    public View searchCancelView;
    public View closeView;

    @UiThread
    public SelectCityActivity_ViewBinding(SelectCityActivity activity, View source) {
        this.activity = activity;
        // Each required lookup fails with the quoted description if the id is absent or of the
        // wrong type, so a layout mismatch shows up at bind time.
        activity.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", MySearchView.class);
        activity.layout_search = Utils.findRequiredView(source, R.id.layout_search, "field 'layout_search'");
        activity.layout_quick = Utils.findRequiredView(source, R.id.layout_quick, "field 'layout_quick'");
        activity.lv_search = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'lv_search'", ListView.class);
        activity.lv_quick = Utils.findRequiredViewAsType(source, R.id.lv_quick, "field 'lv_quick'", ListView.class);
        activity.alphaDialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'alphaDialog'", TextView.class);
        activity.sideBar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sideBar'", SideBar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.search_layout, "method 'onClick'");
        searchLayoutView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_cancle, "method 'onClick'");
        searchCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onClick(clicked);
            }
        });
    }

    /**
     * A second call throws because the activity reference is already null. Fields and listeners
     * are cleared so the views can be released.
     */
    @Override
    @CallSuper
    public void unbind() {
        SelectCityActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.search_view = null;
        activity.layout_search = null;
        activity.layout_quick = null;
        activity.lv_search = null;
        activity.lv_quick = null;
        activity.alphaDialog = null;
        activity.sideBar = null;
        searchLayoutView.setOnClickListener(null);
        searchLayoutView = null;
        searchCancelView.setOnClickListener(null);
        searchCancelView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
