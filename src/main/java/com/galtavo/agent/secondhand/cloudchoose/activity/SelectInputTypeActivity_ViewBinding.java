/*
 * Connects two buttons in the inflated layout to one shared click handler on the activity, through
 * debouncing listeners, and removes that wiring again in unbind. The constructor throws if either
 * id is missing from the source view, and unbind works once only: a second call throws.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class SelectInputTypeActivity_ViewBinding implements Unbinder {
    public SelectInputTypeActivity target;
    /**
     * Kept so that unbind can detach this button's listener and drop the reference.
     */
    public View viewBtnInputHouse;
    public View viewBtnInputRentHouse;

    @UiThread
    public SelectInputTypeActivity_ViewBinding(final SelectInputTypeActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.btn_inputHouse, "method 'onViewClicked'");
        this.viewBtnInputHouse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both buttons call the same handler, and the clicked view is passed on so the
                // handler can tell which one fired.
                target.onViewClicked(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.btn_inputRentHouse, "method 'onViewClicked'");
        this.viewBtnInputRentHouse = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means unbind already ran, so a repeated call falls through to the
        // exception.
        if (this.target != null) {
            this.target = null;
            this.viewBtnInputHouse.setOnClickListener(null);
            this.viewBtnInputHouse = null;
            this.viewBtnInputRentHouse.setOnClickListener(null);
            this.viewBtnInputRentHouse = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
