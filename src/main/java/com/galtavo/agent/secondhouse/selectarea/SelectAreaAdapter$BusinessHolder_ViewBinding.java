/*
 * Looks up the four views of a SelectAreaAdapter.BusinessHolder by id in the row view and stores
 * them in its fields. unbind later sets those fields back to null. The constructor must run before
 * unbind.
 */
package com.galtavo.agent.secondhouse.selectarea;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.secondhouse.R;

public class SelectAreaAdapter$BusinessHolder_ViewBinding implements Unbinder {
  public SelectAreaAdapter.BusinessHolder target;

  @UiThread
  public SelectAreaAdapter$BusinessHolder_ViewBinding(SelectAreaAdapter.BusinessHolder target,
      View source) {
    this.target = target;

    // A required lookup fails with an error naming the field if the id is absent from the row
    // layout or the view has another type.
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.check_business, "field 'tvBusinessName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_hot_desc, "field 'tvDesc'", TextView.class);
    target.ivHot = Utils.findRequiredViewAsType(source, R.id.iv_hot_icon, "field 'ivHot'", ImageView.class);
    target.cbBusiness = Utils.findRequiredViewAsType(source, R.id.cb_business, "field 'cbBusiness'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAreaAdapter.BusinessHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields, so a second unbind call hits the check above and
    // throws.
    this.target = null;

    target.tvBusinessName = null;
    target.tvDesc = null;
    target.ivHot = null;
    target.cbBusiness = null;
  }
}
