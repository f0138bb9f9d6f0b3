/*
 * Binds AllExcluServiceActivity's views: it fills target.rv and attaches a debounced click
 * listener on tv_sure that calls target.onClick. unbind clears both again, and calling it a second
 * time throws.
 */
package com.galtavo.agent.secondhand.usercenter.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class AllExcluServiceActivity_ViewBinding implements Unbinder {
    public AllExcluServiceActivity target;

    /**
     * Keeps the tv_sure view so that unbind can detach its click listener.
     */
    public View view2131298851;

    @UiThread
    public AllExcluServiceActivity_ViewBinding(final AllExcluServiceActivity target, View source) {
        this.target = target;

        View view;
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
        view2131298851 = view;
        // The debouncing listener drops rapid repeat clicks, so the confirm handler does not post
        // the same event twice.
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
        AllExcluServiceActivity target = this.target;
        // A null target means unbind already ran, so a second call fails instead of touching
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;

        view2131298851.setOnClickListener(null);
        view2131298851 = null;
    }
}
