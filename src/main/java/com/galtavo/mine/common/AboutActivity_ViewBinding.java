/*
 * Binds AboutActivity's three view fields to views looked up by id in the given source view, and
 * clears them again on unbind. The constructor must run before the activity touches those fields,
 * and unbind may run only once per binding.
 */
package com.galtavo.mine.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.mine.R;

public class AboutActivity_ViewBinding implements Unbinder {
  public AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // The required-view lookup fails when the id is missing or the view has another type; the
    // quoted field name is the one used in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.about_img, "field 'imageView'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvVersion = null;
    target.mContent = null;
  }
}
