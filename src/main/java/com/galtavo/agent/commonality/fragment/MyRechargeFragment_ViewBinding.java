/*
 * Binds MyRechargeFragment's views and wires its payment and agreement clicks, in the form
 * ButterKnife.bind expects for that class. The constructor looks up each required view by id,
 * failing if one is absent or of the wrong type, and keeps the two clickable views so unbind can
 * detach their listeners. Both click listeners forward to the fragment's single onClick, which
 * tells them apart by view id.
 */
package com.galtavo.agent.commonality.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class MyRechargeFragment_ViewBinding implements Unbinder {
    public MyRechargeFragment target;

    public View viewPaymentText;
    public View viewProtocol;

    @UiThread
    public MyRechargeFragment_ViewBinding(final MyRechargeFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.rechargeDescText = Utils.findRequiredViewAsType(source, R.id.recharge_desc_text, "field 'rechargeDescText'", TextView.class);
        // The payment view is both a field and a click target, so it is found first and cast
        // afterwards.
        view = Utils.findRequiredView(source, R.id.payment_text, "field 'paymentText' and method 'onClick'");
        target.paymentText = Utils.castView(view, R.id.payment_text, "field 'paymentText'", TextView.class);
        viewPaymentText = view;
        // DebouncingOnClickListener drops further clicks until a reset it posts runs on the main
        // thread, so a quick double tap does not navigate twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.adviserName = Utils.findRequiredViewAsType(source, R.id.adviser_name, "field 'adviserName'", EditText.class);
        target.cooperationRecyclerView = Utils.findRequiredViewAsType(source, R.id.cooperation_recycler_view, "field 'cooperationRecyclerView'", RecyclerView.class);
        target.cooperationLayout = Utils.findRequiredViewAsType(source, R.id.cooperation_layout, "field 'cooperationLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.protocol, "method 'onClick'");
        viewProtocol = view;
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
        MyRechargeFragment target = this.target;
        // A second unbind throws, since the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.checkbox = null;
        target.rechargeDescText = null;
        target.paymentText = null;
        target.adviserName = null;
        target.cooperationRecyclerView = null;
        target.cooperationLayout = null;

        // Clearing the listeners drops the fragment reference the anonymous listeners captured.
        viewPaymentText.setOnClickListener(null);
        viewPaymentText = null;
        viewProtocol.setOnClickListener(null);
        viewProtocol = null;
    }
}
