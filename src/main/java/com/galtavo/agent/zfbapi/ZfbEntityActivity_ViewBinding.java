/*
 * Finds every view ZfbEntityActivity needs in its layout and stores it in the matching field. It
 * also wires click listeners to onClick, and undoes all of this in unbind. The constructor must
 * run before the activity touches its views. unbind may run only once, because a second call
 * throws.
 */
package com.galtavo.agent.zfbapi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

/**
 * Binds the activity_zfb_entity views to the activity fields and sends ok_text, goHome_text and
 * tv_button clicks to onClick.
 */
public class ZfbEntityActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ZfbEntityActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the activity fields
   * are cleared.
   */
  private View okTextView;

  private View goHomeTextView;

  private View tvButtonView;

  @UiThread
  public ZfbEntityActivity_ViewBinding(ZfbEntityActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZfbEntityActivity_ViewBinding(final ZfbEntityActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with the quoted field description when the id is missing or the view
    // has the wrong type.
    target.llDefaultLayout = Utils.findRequiredViewAsType(source, R.id.ll_default_layout, "field 'llDefaultLayout'", LinearLayout.class);
    target.resultText = Utils.findRequiredViewAsType(source, R.id.result_text, "field 'resultText'", TextView.class);
    target.payResultImg = Utils.findRequiredViewAsType(source, R.id.pay_result_img, "field 'payResultImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ok_text, "field 'okText' and method 'onClick'");
    target.okText = Utils.castView(view, R.id.ok_text, "field 'okText'", TextView.class);
    okTextView = view;
    // A debouncing listener ignores a click that arrives while an earlier one is still being
    // dispatched. Rapid taps then cannot run onClick twice, for example finishing twice or opening
    // two routes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goHome_text, "field 'goHome_text' and method 'onClick'");
    target.goHome_text = Utils.castView(view, R.id.goHome_text, "field 'goHome_text'", TextView.class);
    goHomeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.descri_text = Utils.findRequiredViewAsType(source, R.id.descri_text, "field 'descri_text'", TextView.class);
    target.ivPayImg = Utils.findRequiredViewAsType(source, R.id.iv_pay_img, "field 'ivPayImg'", ImageView.class);
    target.tvPayTxt = Utils.findRequiredViewAsType(source, R.id.tv_pay_txt, "field 'tvPayTxt'", TextView.class);
    // These two ids come from a different R class than the other views.
    target.tvPhone = Utils.findRequiredViewAsType(source, com.gaodedk.agent.R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.gaodedk.agent.R.id.tv_name, "field 'tvName'", TextView.class);
    target.llInfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_info_layout, "field 'llInfoLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_button, "field 'tvButton' and method 'onClick'");
    target.tvButton = Utils.castView(view, R.id.tv_button, "field 'tvButton'", TextView.class);
    tvButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlPayLayout = Utils.findRequiredViewAsType(source, R.id.rl_pay_layout, "field 'rlPayLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZfbEntityActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDefaultLayout = null;
    target.resultText = null;
    target.payResultImg = null;
    target.okText = null;
    target.goHome_text = null;
    target.descri_text = null;
    target.ivPayImg = null;
    target.tvPayTxt = null;
    target.tvPhone = null;
    target.tvName = null;
    target.llInfoLayout = null;
    target.tvButton = null;
    target.rlPayLayout = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    okTextView.setOnClickListener(null);
    okTextView = null;
    goHomeTextView.setOnClickListener(null);
    goHomeTextView = null;
    tvButtonView.setOnClickListener(null);
    tvButtonView = null;
  }
}
