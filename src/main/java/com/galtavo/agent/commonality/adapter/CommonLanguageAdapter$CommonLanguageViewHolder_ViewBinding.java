/*
 * Binds a CommonLanguageAdapter.CommonLanguageViewHolder to its row. The delete icon, the edit
 * icon and the phrase text are each found by id, checked for their type and stored in the holder.
 * unbind drops all three references and clears the target, so it can be called only once.
 */
package com.galtavo.agent.commonality.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class CommonLanguageAdapter$CommonLanguageViewHolder_ViewBinding implements Unbinder {
  public CommonLanguageAdapter.CommonLanguageViewHolder target;

  @UiThread
  public CommonLanguageAdapter$CommonLanguageViewHolder_ViewBinding(
      CommonLanguageAdapter.CommonLanguageViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type. The
    // quoted field name appears in that error to show which binding failed.
    target.deleteCommonLanguage = Utils.findRequiredViewAsType(source, R.id.delete_common_language, "field 'deleteCommonLanguage'", ImageView.class);
    target.editCommonLanguage = Utils.findRequiredViewAsType(source, R.id.edit_common_language, "field 'editCommonLanguage'", ImageView.class);
    target.commonLanguageTxt = Utils.findRequiredViewAsType(source, R.id.common_language_txt, "field 'commonLanguageTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonLanguageAdapter.CommonLanguageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deleteCommonLanguage = null;
    target.editCommonLanguage = null;
    target.commonLanguageTxt = null;
  }
}
