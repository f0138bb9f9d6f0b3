/*
 * Finds the three TextViews of SourceDialogActivity's layout by id and assigns them to the
 * activity's fields, then sets those fields back to null in unbind. A lookup throws if its id is
 * missing or its view is not a TextView. A second unbind throws.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class SourceDialogActivity_ViewBinding implements Unbinder {
    public SourceDialogActivity target;

    @UiThread
    public SourceDialogActivity_ViewBinding(SourceDialogActivity target, View source) {
        this.target = target;
        target.tv_source_name = Utils.findRequiredViewAsType(source, R.id.tv_source_name, "field 'tv_source_name'", TextView.class);
        target.et_link = Utils.findRequiredViewAsType(source, R.id.et_link, "field 'et_link'", TextView.class);
        target.mTvCopy = Utils.findRequiredViewAsType(source, R.id.tvCopy, "field 'mTvCopy'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Kept in a local so the activity's fields can still be cleared after this.target is set
        // to null.
        SourceDialogActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.tv_source_name = null;
            target.et_link = null;
            target.mTvCopy = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
