/*
 * Plays the video named by the Intent's "videoUrl" in a VideoView, with a standard controller and
 * an ExoPlayer-based player, and is reachable through the "/app/video" route. onCreate configures
 * the view and starts playback. The pause, resume, back and destroy callbacks all act on the same
 * videoView, so playback follows the activity lifecycle.
 */
package com.galtavo.agent.commonality.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.utils.ToastUtil;
import com.galtavo.agent.R;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;

@Route(path = "/app/video", name = "视频播放")
public class VideoPlayActivity extends BaseActivity{
    @Autowired(name = "videoUrl")
    public String videoUrl;
    public VideoView videoView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoView = findViewById(R.id.videoView);

        // The extra is read again here, replacing any earlier value of videoUrl whenever an Intent
        // is present.
        if (getIntent() != null) {
            videoUrl = getIntent().getStringExtra("videoUrl");
        }
        // A null or empty URL ends setup with a toast, so no URL, controller or player factory is
        // set and start is never called.
        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtil.showShortToast(this, "视频路径不能为空");
            return;
        }

        videoView.setUrl(videoUrl);

        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent("房源视频", false);
        videoView.setVideoController(controller);
        videoView.setPlayerFactory(ExoMediaPlayerFactory.create());
        // start comes last, so the URL, controller and player factory are all in place when
        // playback begins.
        videoView.start();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_video_play;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        videoView.release();
    }

    @Override
    public void onBackPressed() {
        // videoView gets the back press first; the activity takes its default action only when the
        // view reports that it did not handle it.
        if (!videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoView.resume();
    }
}
