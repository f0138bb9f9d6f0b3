/*
 * Binds three TextView fields of a SourceDialogFragment to views in an inflated layout and clears
 * them on unbind. The constructor looks each view up by id through ButterKnife's Utils, which
 * throws if a view is absent or of another type; unbind may run only once, because a second call
 * finds the fragment reference already null and throws.
 */
package com.galtavo.agent.commonality.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class SourceDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set only from construction until unbind; null means the bindings were already cleared.
     */
    public SourceDialogFragment fragment;

    @UiThread
    public SourceDialogFragment_ViewBinding(SourceDialogFragment fragment, View source) {
        this.fragment = fragment;
        // Required view field 'mTvSourceName'
        fragment.mTvSourceName = Utils.findRequiredViewAsType(source, R.id.tv_source_name, "field 'mTvSourceName'", TextView.class);
        // Required view field 'mEtLink'
        fragment.mEtLink = Utils.findRequiredViewAsType(source, R.id.et_link, "field 'mEtLink'", TextView.class);
        // Required view field 'mTvCopy'
        fragment.mTvCopy = Utils.findRequiredViewAsType(source, R.id.tvCopy, "field 'mTvCopy'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SourceDialogFragment fragment = this.fragment;
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later unbind call fails at the check above.
        this.fragment = null;

        fragment.mTvSourceName = null;
        fragment.mEtLink = null;
        fragment.mTvCopy = null;

    }
}
