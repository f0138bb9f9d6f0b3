/*
 * ButterKnife binding for UploadImageActivity. The constructor looks up the title text and the
 * grid by id in source and stores them in the activity's fields, failing if a view is missing or
 * of the wrong type. unbind clears both fields and the target.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class UploadImageActivity_ViewBinding implements Unbinder {
  public UploadImageActivity target;

  @UiThread
  public UploadImageActivity_ViewBinding(UploadImageActivity target, View source) {
    this.target = target;

    target.mUploadImageName = Utils.findRequiredViewAsType(source, R.id.upload_image_name, "field 'mUploadImageName'", TextView.class);
    target.mShopVerifyGv = Utils.findRequiredViewAsType(source, R.id.shop_verify_gv, "field 'mShopVerifyGv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadImageActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUploadImageName = null;
    target.mShopVerifyGv = null;
  }
}
