/*
 * Looks up the name and unit text views of a TimeMachineAdapter row holder by id and assigns them
 * to its fields, then clears them on unbind. unbind works once: it nulls target first, so a second
 * call throws IllegalStateException.
 */
package com.galtavo.agent.secondhand.cloudchoose.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gaodedk.agent.R;

public class TimeMachineAdapter$TimeViewHolder_ViewBinding implements Unbinder {
    public TimeMachineAdapter.TimeViewHolder target;

    @UiThread
    public TimeMachineAdapter$TimeViewHolder_ViewBinding(TimeMachineAdapter.TimeViewHolder target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvUnit = Utils.findRequiredViewAsType(source, com.galtavo.agent.R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TimeMachineAdapter.TimeViewHolder target = this.target;
        // A null target means unbind already ran for this holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvUnit = null;
    }
}
