/*
 * Looks up the four title-bar views in the given root view and assigns them to the activity's
 * fields, and unbind clears them again. Each lookup throws if its id is missing or the view has
 * the wrong type. unbind may run once: a second call finds the activity reference already cleared
 * and throws IllegalStateException.
 */
package com.galtavo.agent.commonality.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  public WebViewActivity activity;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity activity, View source) {
    this.activity = activity;

    activity.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    activity.titleClose = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'titleClose'", ImageView.class);
    activity.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    activity.titleRightTextview = Utils.findRequiredViewAsType(source, R.id.title_right_textview, "field 'titleRightTextview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any repeated call fails at the
    // check above.
    this.activity = null;

    activity.titleImg = null;
    activity.titleClose = null;
    activity.titleText = null;
    activity.titleRightTextview = null;
  }
}
