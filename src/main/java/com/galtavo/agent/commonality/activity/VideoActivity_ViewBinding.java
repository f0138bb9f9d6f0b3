/*
 * Binds VideoActivity.mVideoPlayer to the view with id video_player_item_1 in the constructor,
 * throwing if that view is missing or is not an EasyVideoPlayerView, and clears the field again in
 * unbind.
 */
package com.galtavo.agent.commonality.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhuge.common.video.EasyVideoPlayerView;
import com.galtavo.agent.R;

public class VideoActivity_ViewBinding implements Unbinder {
  public VideoActivity target;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    this.target = target;

    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player_item_1, "field 'mVideoPlayer'", EasyVideoPlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoActivity target = this.target;
    // unbind works once; after target is nulled, a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoPlayer = null;
  }
}
