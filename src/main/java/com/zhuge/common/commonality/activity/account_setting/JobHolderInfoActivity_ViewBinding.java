/*
 * Connects JobHolderInfoActivity's fields and click handlers to its layout. The one-argument
 * constructor uses the activity's window decor view as the root. It looks up the three InputViews
 * and the submit TextView by id, and Utils throws if one is missing or has the wrong type. Both
 * the submit button and the title's right-hand text call onClickTvSubmit through debouncing
 * listeners. unbind undoes all of this.
 */
package com.zhuge.common.commonality.activity.account_setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhuge.common.ui.widegt.InputView;
import com.zhuge.commonuitools.R;

public class JobHolderInfoActivity_ViewBinding implements Unbinder {
  private JobHolderInfoActivity target;

  /**
   * Kept only so unbind can remove the submit listener.
   */
  private View viewSubmit;

  /**
   * Kept only so unbind can remove the title-right listener, since this view has no field on the
   * activity.
   */
  private View viewTitleRight;

  @UiThread
  public JobHolderInfoActivity_ViewBinding(JobHolderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobHolderInfoActivity_ViewBinding(final JobHolderInfoActivity target, View source) {
    this.target = target;

    View view;
    target.ivName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'ivName'", InputView.class);
    target.ivIDCard = Utils.findRequiredViewAsType(source, R.id.iv_id_card, "field 'ivIDCard'", InputView.class);
    target.ivJobholderNo = Utils.findRequiredViewAsType(source, R.id.iv_jobholder_no, "field 'ivJobholderNo'", InputView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClickTvSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickTvSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_textview, "method 'onClickTvSubmit'");
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickTvSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JobHolderInfoActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it no longer refers to the views.
    target.ivName = null;
    target.ivIDCard = null;
    target.ivJobholderNo = null;
    target.tvSubmit = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
  }
}
