/*
 * Binds the two ID card image views to the activity's positiveImg and negativeImg fields. It
 * routes clicks on them and on the upload text to onViewClicked, which branches on the view id.
 * Each clicked view is kept in its own field so unbind can remove its listener. Lookups throw when
 * the layout lacks an id, so binding must happen after the layout is set.
 */
package com.galtavo.agent.commonality.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class IdCardAuthPicActivity_ViewBinding implements Unbinder {
  public IdCardAuthPicActivity target;

  public View viewPositiveImg;

  public View viewNegativeImg;

  public View viewUploadTxt;

  @UiThread
  public IdCardAuthPicActivity_ViewBinding(final IdCardAuthPicActivity target, View source) {
    this.target = target;

    View view;
    // Each image view is found once and then cast, because the same view serves as both the field
    // and a click target.
    view = Utils.findRequiredView(source, R.id.positive_img, "field 'positiveImg' and method 'onViewClicked'");
    target.positiveImg = Utils.castView(view, R.id.positive_img, "field 'positiveImg'", ImageView.class);
    viewPositiveImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.negative_img, "field 'negativeImg' and method 'onViewClicked'");
    target.negativeImg = Utils.castView(view, R.id.negative_img, "field 'negativeImg'", ImageView.class);
    viewNegativeImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The upload text has no field on the activity and is looked up just for its click handler.
    view = Utils.findRequiredView(source, R.id.upload_txt, "method 'onViewClicked'");
    viewUploadTxt = view;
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
    IdCardAuthPicActivity target = this.target;
    // Nulling target first makes any later unbind throw instead of touching views that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.positiveImg = null;
    target.negativeImg = null;

    viewPositiveImg.setOnClickListener(null);
    viewPositiveImg = null;
    viewNegativeImg.setOnClickListener(null);
    viewNegativeImg = null;
    viewUploadTxt.setOnClickListener(null);
    viewUploadTxt = null;
  }
}
