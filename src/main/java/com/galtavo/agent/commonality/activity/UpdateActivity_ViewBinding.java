/*
 * Looks up UpdateActivity's four TextViews in a given root view and stores them in its public
 * fields, then nulls them again on unbind. The activity reference is kept so that unbind knows
 * which fields to clear.
 */
package com.galtavo.agent.commonality.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class UpdateActivity_ViewBinding implements Unbinder {

    public UpdateActivity activity;

    @UiThread
    public UpdateActivity_ViewBinding(UpdateActivity activity, View view) {
        this.activity = activity;

        // findRequiredViewAsType throws if an id is missing from the layout or its view is not a
        // TextView, so the layout must contain all four ids.
        activity.tvVersion = Utils.findRequiredViewAsType(view, R.id.tv_version, "field 'tvVersion'", TextView.class);
        activity.cancle = Utils.findRequiredViewAsType(view, R.id.cancle, "field 'cancle'", TextView.class);
        activity.confirm = Utils.findRequiredViewAsType(view, R.id.confirm, "field 'confirm'", TextView.class);
        activity.updateDesc = Utils.findRequiredViewAsType(view, R.id.update_desc, "field 'updateDesc'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        UpdateActivity activity = this.activity;
        // A second unbind finds the reference already null and throws.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.tvVersion = null;
        activity.cancle = null;
        activity.confirm = null;
        activity.updateDesc = null;
    }
}
