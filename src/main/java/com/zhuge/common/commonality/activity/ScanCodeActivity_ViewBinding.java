/*
 * Attaches the scanner activity to its layout. Four fields are filled, and the confirm button plus
 * three close controls get debounced listeners that forward to onViewClicked. The stored views let
 * unbind detach those listeners; unbind also clears the fields and may run only once.
 */
package com.zhuge.common.commonality.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.zhuge.commonuitools.R;

public class ScanCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ScanCodeActivity target;

  private View confirmLoginView;

  private View scanCodeIvReturnView;

  private View cancelLoginBtnView;

  private View scanReturnView;

  @UiThread
  public ScanCodeActivity_ViewBinding(ScanCodeActivity target) {
    // Searches the whole window, using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanCodeActivity_ViewBinding(final ScanCodeActivity target, View source) {
    this.target = target;

    View view;
    // The scanner must be a ZXingView, since the activity calls its camera and scanning methods. A
    // mismatch throws here and names mZBarView.
    target.mZBarView = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'mZBarView'", ZXingView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.scan_code_rl, "field 'mRelativeLayout'", RelativeLayout.class);
    target.loginFail = Utils.findRequiredViewAsType(source, R.id.login_fail, "field 'loginFail'", TextView.class);
    // confirm_login is both a field and a click target. The view is fetched once untyped, cast for
    // the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.confirm_login, "field 'confirmLogin' and method 'onViewClicked'");
    target.confirmLogin = Utils.castView(view, R.id.confirm_login, "field 'confirmLogin'", TextView.class);
    confirmLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three close controls have no activity field. They are looked up only to attach the
    // handler, which finishes the activity for each of them.
    view = Utils.findRequiredView(source, R.id.scan_code_iv_return, "method 'onViewClicked'");
    scanCodeIvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_login_btn, "method 'onViewClicked'");
    cancelLoginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_return, "method 'onViewClicked'");
    scanReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZBarView = null;
    target.mRelativeLayout = null;
    target.loginFail = null;
    target.confirmLogin = null;

    // Each listener is detached before its view reference is dropped, so the views stop holding
    // the activity.
    confirmLoginView.setOnClickListener(null);
    confirmLoginView = null;
    scanCodeIvReturnView.setOnClickListener(null);
    scanCodeIvReturnView = null;
    cancelLoginBtnView.setOnClickListener(null);
    cancelLoginBtnView = null;
    scanReturnView.setOnClickListener(null);
    scanReturnView = null;
  }
}
