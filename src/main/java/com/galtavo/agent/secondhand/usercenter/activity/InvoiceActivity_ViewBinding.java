/*
 * Binds InvoiceActivity's invoices_text view to its field and attaches a debounced click listener
 * that forwards to target.onClickHandler. unbind clears the field and detaches the listener, and a
 * second unbind throws.
 */
package com.galtavo.agent.secondhand.usercenter.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class InvoiceActivity_ViewBinding implements Unbinder {
    public InvoiceActivity target;

    /**
     * Keeps the invoices_text view so unbind can remove the listener without looking the view up
     * again.
     */
    public View view2131297067;

    @UiThread
    public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.invoices_text, "field 'invoices_text' and method 'onClickHandler'");
        // One lookup serves both the field and the click handler; castView checks that the view is
        // a TextView.
        target.invoices_text = Utils.castView(view, R.id.invoices_text, "field 'invoices_text'", TextView.class);
        view2131297067 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickHandler(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceActivity target = this.target;
        // A null target means the bindings were already cleared, so a repeated unbind fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.invoices_text = null;

        view2131297067.setOnClickListener(null);
        view2131297067 = null;
    }
}
