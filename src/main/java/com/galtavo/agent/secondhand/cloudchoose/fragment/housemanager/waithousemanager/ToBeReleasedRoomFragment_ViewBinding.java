/*
 * Looks up ToBeReleasedRoomFragment's rent button and radio group by id when ButterKnife.bind runs
 * in onCreateView, and nulls them on unbind. findRequiredViewAsType throws if either id is missing
 * or holds another view type. A second unbind throws IllegalStateException because the first one
 * cleared target.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment.housemanager.waithousemanager;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class ToBeReleasedRoomFragment_ViewBinding implements Unbinder {
  public ToBeReleasedRoomFragment target;

  @UiThread
  public ToBeReleasedRoomFragment_ViewBinding(ToBeReleasedRoomFragment target, View source) {
    this.target = target;

    target.mRbRentHouse = Utils.findRequiredViewAsType(source, R.id.rb_rent_house, "field 'mRbRentHouse'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_layout, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToBeReleasedRoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbRentHouse = null;
    target.radioGroup = null;
  }
}
