/*
 * Connects NHPayIntentionFragment's annotated view fields to views found by ID, and clears them
 * again. The constructor looks up and assigns all eight views in one pass. unbind nulls the same
 * fields and drops the target, so a binding can be cleared only once.
 */
package com.galtavo.agent.newhouse.fragment.newusercenter.buyintention;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhuge.common.ui.flowlayout.TagFlowLayout;
import com.galtavo.agent.R;

public class NHPayIntentionFragment_ViewBinding implements Unbinder {
  public NHPayIntentionFragment target;

  @UiThread
  public NHPayIntentionFragment_ViewBinding(NHPayIntentionFragment target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type. The quoted field name goes into
    // the error raised when it doesn't.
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
    NHPayIntentionFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the fragment is released even though its view
    // fields are nulled one by one.
    this.target = null;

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
