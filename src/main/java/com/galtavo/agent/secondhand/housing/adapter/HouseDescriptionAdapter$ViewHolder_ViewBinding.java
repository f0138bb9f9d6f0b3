/*
 * Binds each view field of a HouseDescriptionAdapter.ViewHolder to the view with the matching id
 * inside an inflated row, and clears those fields again on unbind. The constructor runs once per
 * holder; unbind must come after it and can run only once.
 */
package com.galtavo.agent.secondhand.housing.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.galtavo.agent.R;

public class HouseDescriptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
   */
  public HouseDescriptionAdapter.ViewHolder target;

  @UiThread
  public HouseDescriptionAdapter$ViewHolder_ViewBinding(HouseDescriptionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a row layout that lacks one of these ids, or has it on a view of
    // another type, fails here rather than leaving a null field.
    target.tv_medium_name = Utils.findRequiredViewAsType(source, R.id.tv_medium_name, "field 'tv_medium_name'", TextView.class);
    target.rl_head_layout = Utils.findRequiredViewAsType(source, R.id.rl_head_layout, "field 'rl_head_layout'", RelativeLayout.class);
    target.tv_descri = Utils.findRequiredViewAsType(source, R.id.tv_descri, "field 'tv_descri'", TextView.class);
    target.img_review_logo = Utils.findRequiredViewAsType(source, R.id.img_review_logo, "field 'img_review_logo'", ImageView.class);
    target.iv_icon_confer = Utils.findRequiredViewAsType(source, R.id.iv_icon_confer, "field 'iv_icon_confer'", ImageView.class);
    target.expand_tv_review_comment = Utils.findRequiredViewAsType(source, R.id.expand_tv_review_comment, "field 'expand_tv_review_comment'", ExpandableTextView.class);
    target.rl_source = Utils.findRequiredViewAsType(source, R.id.rl_source, "field 'rl_source'", RelativeLayout.class);
    target.tv_review_date = Utils.findRequiredViewAsType(source, R.id.tv_review_date, "field 'tv_review_date'", TextView.class);
    target.tv_link = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tv_link'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDescriptionAdapter.ViewHolder target = this.target;
    // A second unbind call throws because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_medium_name = null;
    target.rl_head_layout = null;
    target.tv_descri = null;
    target.img_review_logo = null;
    target.iv_icon_confer = null;
    target.expand_tv_review_comment = null;
    target.rl_source = null;
    target.tv_review_date = null;
    target.tv_link = null;
  }
}
