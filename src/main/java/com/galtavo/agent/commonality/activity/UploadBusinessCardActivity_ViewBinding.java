/*
 * Connects an UploadBusinessCardActivity to its inflated views. The constructor looks up each
 * required view, stores five of them on the activity, and routes clicks on four views to the
 * activity's single onClick. unbind reverses all of this. The four click views are also kept in
 * this object's own fields, so unbind can remove their listeners even though only commit is stored
 * on the activity. The constructor must run before the activity reads these fields, and unbind may
 * run only once.
 */
package com.galtavo.agent.commonality.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class UploadBusinessCardActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the bindings as already
   * cleared.
   */
  public UploadBusinessCardActivity target;

  public View viewCommit;

  public View viewNoCard;

  public View viewUploadImgText;

  public View viewGoHome;

  @UiThread
  public UploadBusinessCardActivity_ViewBinding(final UploadBusinessCardActivity target,
      View source) {
    this.target = target;

    View view;
    target.imgVerifyStatus = Utils.findRequiredViewAsType(source, R.id.img_verify_status, "field 'imgVerifyStatus'", ImageView.class);
    target.imgBusinessCard = Utils.findRequiredViewAsType(source, R.id.img_business_card, "field 'imgBusinessCard'", ImageView.class);
    // commit is both a field and a click target, so it is looked up once as a plain View and then
    // cast to TextView for the field; the lookup throws if source has no view with this id.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    viewCommit = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click's re-enable
    // step has run on the main thread, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.upload_img_layout = Utils.findRequiredView(source, R.id.upload_img_layout, "field 'upload_img_layout'");
    target.upload_success_layout = Utils.findRequiredView(source, R.id.upload_success_layout, "field 'upload_success_layout'");
    // upload_img_text, go_home and tv_no_card only get listeners; the activity has no field for
    // them, so the fields of this binding are the only references unbind can use.
    view = Utils.findRequiredView(source, R.id.upload_img_text, "method 'onClick'");
    viewUploadImgText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_home, "method 'onClick'");
    viewGoHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_card, "method 'onClick'");
    viewNoCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadBusinessCardActivity target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgVerifyStatus = null;
    target.imgBusinessCard = null;
    target.commit = null;
    target.upload_img_layout = null;
    target.upload_success_layout = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // callbacks into the activity.
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewUploadImgText.setOnClickListener(null);
    viewUploadImgText = null;
    viewGoHome.setOnClickListener(null);
    viewGoHome = null;
    viewNoCard.setOnClickListener(null);
    viewNoCard = null;
  }
}
