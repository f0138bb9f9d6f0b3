/*
 * Binds PayIntentionFragment's eight view fields to views found by id in the inflated layout, and
 * clears them again on unbind. The constructor writes straight into the fragment's public fields;
 * unbind sets them back to null and refuses a second call.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment.newusercenter.buyintention;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhuge.common.ui.flowlayout.TagFlowLayout;
import com.galtavo.agent.R;

public class PayIntentionFragment_ViewBinding implements Unbinder {
    public PayIntentionFragment target;

    @UiThread
    public PayIntentionFragment_ViewBinding(PayIntentionFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error message.
        target.tvAiIntention = Utils.findRequiredViewAsType(source, R.id.tv_ai_intention, "field 'tvAiIntention'", TextView.class);
        target.tvSeeIntention = Utils.findRequiredViewAsType(source, R.id.tv_see_intention, "field 'tvSeeIntention'", TextView.class);
        target.tvSeeIntentionContent = Utils.findRequiredViewAsType(source, R.id.tv_see_intention_content, "field 'tvSeeIntentionContent'", TextView.class);
        target.tglNewDynamic = Utils.findRequiredViewAsType(source, R.id.tgl_new_dynamic, "field 'tglNewDynamic'", TagFlowLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        target.llDynamic = Utils.findRequiredViewAsType(source, R.id.ll_dynamic, "field 'llDynamic'", LinearLayout.class);
        target.llIntention = Utils.findRequiredViewAsType(source, R.id.ll_intention, "field 'llIntention'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before the fields, so a second unbind finds null and throws instead of
        // clearing the fields again.
        PayIntentionFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields stops the fragment from holding on to views of a layout it no longer
        // shows.
        target.tvAiIntention = null;
        target.tvSeeIntention = null;
        target.tvSeeIntentionContent = null;
        target.tglNewDynamic = null;
        target.llEmpty = null;
        target.llInfo = null;
        target.llDynamic = null;
        target.llIntention = null;
    }
}
