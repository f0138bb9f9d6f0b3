/*
 * Binds the fragment's two views in ButterKnife's style. The constructor finds chart0 and the list
 * by id in the inflated view; each must exist and have the given type, and both are stored
 * straight into the fragment's fields. unbind clears those fields and drops the target, so a
 * second call fails.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.zhuge.common.ui.widegt.MyRecyclerView;
import com.galtavo.agent.R;

public class RentHouseDetailTimeMachineFragment_ViewBinding implements Unbinder {
  public RentHouseDetailTimeMachineFragment target;

  @UiThread
  public RentHouseDetailTimeMachineFragment_ViewBinding(RentHouseDetailTimeMachineFragment target,
                                                        View source) {
    this.target = target;

    target.chart0 = Utils.findRequiredViewAsType(source, R.id.chart0, "field 'chart0'", LineChart.class);
    target.mLvTimeMachine = Utils.findRequiredViewAsType(source, R.id.lv_timeMachine, "field 'mLvTimeMachine'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentHouseDetailTimeMachineFragment target = this.target;
    // Because target is nulled just below, only the first unbind succeeds, and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart0 = null;
    target.mLvTimeMachine = null;
  }
}
