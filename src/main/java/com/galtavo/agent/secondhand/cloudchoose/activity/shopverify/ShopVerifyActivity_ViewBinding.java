/*
 * Binds ShopVerifyActivity's views from a layout root. The constructor looks up each view by id
 * and stores eight of them in the activity's fields. It gives seven views a debounced click
 * listener, and every listener forwards to the activity's single onViewClicked handler. The views
 * that carry listeners are also kept in this object's own fields so unbind can detach them later.
 * unbind may run once after construction: it clears the activity's fields and the listeners, and a
 * second call throws.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.shopverify;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class ShopVerifyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null also marks the bindings as
   * already cleared.
   */
  public ShopVerifyActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  public View shopVerifyImageView;

  public View shopVerifyImgDeleteView;

  public View shopVerifyReleaseView;

  /**
   * This view and the next three have a click listener but no activity field, so these references
   * are unbind's only handle on them.
   */
  public View titleTextView;

  public View titleImgView;

  public View addImageView;

  public View checkLayoutView;

  @UiThread
  public ShopVerifyActivity_ViewBinding(final ShopVerifyActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception if the id is missing from the layout; the quoted
    // description only feeds that error message.
    target.shopVerifyRv = Utils.findRequiredViewAsType(source, R.id.shop_verify_gv, "field 'shopVerifyRv'", RecyclerView.class);
    // Lookup and cast are split here because the same view both fills a field and receives a
    // listener.
    view = Utils.findRequiredView(source, R.id.shop_verify_image, "field 'shopVerifyImage' and method 'onViewClicked'");
    target.shopVerifyImage = Utils.castView(view, R.id.shop_verify_image, "field 'shopVerifyImage'", ImageView.class);
    shopVerifyImageView = view;
    // Each click reaches onViewClicked with the clicked view, so the handler can tell the seven
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_verify_img_delete, "field 'shopVerifyImgDelete' and method 'onViewClicked'");
    target.shopVerifyImgDelete = Utils.castView(view, R.id.shop_verify_img_delete, "field 'shopVerifyImgDelete'", ImageView.class);
    shopVerifyImgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_verify_release, "field 'shopVerifyRelease' and method 'onViewClicked'");
    target.shopVerifyRelease = Utils.castView(view, R.id.shop_verify_release, "field 'shopVerifyRelease'", TextView.class);
    shopVerifyReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlLose = Utils.findRequiredViewAsType(source, R.id.llLose, "field 'mLlLose'", LinearLayout.class);
    target.mLlImage = Utils.findRequiredViewAsType(source, R.id.llImage, "field 'mLlImage'", RelativeLayout.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'mCheckBox'", CheckBox.class);
    target.mLlProgressBar = Utils.findRequiredViewAsType(source, R.id.llProgressBar, "field 'mLlProgressBar'", LinearLayout.class);
    // title_text, title_img, addImage and llCheck get only a listener; the activity holds no field
    // for them.
    view = Utils.findRequiredView(source, R.id.title_text, "method 'onViewClicked'");
    titleTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_img, "method 'onViewClicked'");
    titleImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addImage, "method 'onViewClicked'");
    addImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCheck, "method 'onViewClicked'");
    checkLayoutView = view;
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
    ShopVerifyActivity target = this.target;
    // Makes unbind one-shot: a second call finds target null and throws instead of touching
    // listener views it already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released even if the activity outlives its
    // layout.
    target.shopVerifyRv = null;
    target.shopVerifyImage = null;
    target.shopVerifyImgDelete = null;
    target.shopVerifyRelease = null;
    target.mLlLose = null;
    target.mLlImage = null;
    target.mCheckBox = null;
    target.mLlProgressBar = null;

    // Listeners go before the references because each anonymous listener captures the activity;
    // leaving them on the views would keep the activity reachable from them.
    shopVerifyImageView.setOnClickListener(null);
    shopVerifyImageView = null;
    shopVerifyImgDeleteView.setOnClickListener(null);
    shopVerifyImgDeleteView = null;
    shopVerifyReleaseView.setOnClickListener(null);
    shopVerifyReleaseView = null;
    titleTextView.setOnClickListener(null);
    titleTextView = null;
    titleImgView.setOnClickListener(null);
    titleImgView = null;
    addImageView.setOnClickListener(null);
    addImageView = null;
    checkLayoutView.setOnClickListener(null);
    checkLayoutView = null;
  }
}
