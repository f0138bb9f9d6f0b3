package com.galtavo.agent.newhouse.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class BoroughCompeledHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Resolves tv_residentia_money as a required TextView, which throws if it is absent.
   */
  @UiThread
  public BoroughCompeledHistoryAdapter$ViewHolder_ViewBinding(BoroughCompeledHistoryAdapter$ViewHolder target,
      View source) {
    TextView tvResidentiaMoney = Utils.findRequiredViewAsType(source, R.id.tv_residentia_money, "field 'tvResidentiaMoney'", TextView.class);
    throw null;
  }

  /**
   * This unbind always throws IllegalStateException.
   */
  @Override
  @CallSuper public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
