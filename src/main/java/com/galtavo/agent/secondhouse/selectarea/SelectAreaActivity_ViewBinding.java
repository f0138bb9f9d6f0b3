/*
 * Connects a SelectAreaActivity to its layout. The constructor fills the activity's four view
 * fields from the root view and routes clicks on the reset and OK buttons to the activity's
 * onClick(View), which tells them apart by id. unbind() nulls the fields, detaches both listeners
 * and throws if called a second time.
 */
package com.galtavo.agent.secondhouse.selectarea;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.secondhouse.R;

public class SelectAreaActivity_ViewBinding implements Unbinder {
    public SelectAreaActivity target;

    /**
     * The buttons are held here because the activity has no fields for them, and unbind needs them
     * to remove the listeners.
     */
    public View viewBtnReset;
    public View viewBtnOk;

    @UiThread
    public SelectAreaActivity_ViewBinding(final SelectAreaActivity target, View source) {
        this.target = target;
        target.rvCityArea = Utils.findRequiredViewAsType(source, R.id.rv_city_area, "field 'rvCityArea'", RecyclerView.class);
        target.rvBusinessArea = Utils.findRequiredViewAsType(source, R.id.rv_business_area, "field 'rvBusinessArea'", RecyclerView.class);
        target.rvSelectAreas = Utils.findRequiredViewAsType(source, R.id.rv_selected_area, "field 'rvSelectAreas'", RecyclerView.class);
        target.tvBusinessAddTips = Utils.findRequiredViewAsType(source, R.id.tv_business_add_tips, "field 'tvBusinessAddTips'", TextView.class);
        View view;
        // Both buttons share one handler and pass the clicked view through, so onClick can branch
        // on its id.
        view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
        viewBtnReset = view;
        // Debounced, so rapid repeat taps are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
        viewBtnOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        SelectAreaActivity target = this.target;
        // A null target means unbind already ran; failing here stops a second pass over cleared
        // fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvCityArea = null;
        target.rvBusinessArea = null;
        target.rvSelectAreas = null;
        target.tvBusinessAddTips = null;

        viewBtnReset.setOnClickListener(null);
        viewBtnReset = null;
        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
    }
}
