/*
 * Binds UploadVideoActivity's layout. tv_upload fills tvUpload and gets a click listener,
 * iv_video_cover fills ivVideoCover only, and rl_cover and iv_video_player get listeners only. All
 * three listeners forward to onClick, which switches on the view id. unbind clears both fields and
 * all three listeners; a second call throws.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.uploadvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class UploadVideoActivity_ViewBinding implements Unbinder {
  public UploadVideoActivity target;

  public View uploadView;

  public View coverView;

  public View playerView;

  @UiThread
  public UploadVideoActivity_ViewBinding(final UploadVideoActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, the lookup throws and the quoted description appears
    // in the error.
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onClick'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_cover, "method 'onClick'");
    coverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_player, "method 'onClick'");
    playerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadVideoActivity target = this.target;
    // One-shot guard: a second unbind throws rather than dereferencing views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpload = null;
    target.ivVideoCover = null;

    // Each listener captures the activity, so removing it keeps the views from holding the
    // activity after unbind.
    uploadView.setOnClickListener(null);
    uploadView = null;
    coverView.setOnClickListener(null);
    coverView = null;
    playerView.setOnClickListener(null);
    playerView = null;
  }
}
