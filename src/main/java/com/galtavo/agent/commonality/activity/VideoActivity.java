/*
 * Plays one video in an EasyVideoPlayerView and keeps the screen orientation in step with the
 * player's page type. onCreate reads the URL from the Intent, requests portrait with page type
 * 562, and installs playCallback before playVideo starts playback. From then on, the player's
 * switch action calls back to flip orientation and page type together, and the back key undoes
 * landscape before the activity is left. The URL, page type and requested orientation are the
 * state these methods keep consistent.
 */
package com.galtavo.agent.commonality.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.video.EasyVideoPlayerView;
import com.galtavo.agent.R;

import java.io.File;

public class VideoActivity extends BaseActivity {

    @Autowired(name = "videoUrl")
    public String videoUrl;

    @BindView(R.id.video_player_item_1)
    public EasyVideoPlayerView mVideoPlayer;

    @Override
    public int getLayoutId() {
        return com.galtavo.agent.R.layout.activity_video;
    }

    // Page type 561 goes with landscape, 562 with portrait
    public EasyVideoPlayerView.VideoPlayCallbackImpl playCallback = new EasyVideoPlayerView.VideoPlayCallbackImpl() {
        @Override
        public void onSwitchPageType() {
            // Each call flips the state: a player in 561 goes to portrait and 562, and any other
            // page type goes to landscape and 561.
            if (mVideoPlayer.getPageType() == 561) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                mVideoPlayer.setPageType(562);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                mVideoPlayer.setPageType(561);
            }
        }

        @Override
        public void onPlayFinish() {

        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            videoUrl = getIntent().getStringExtra("videoUrl");
            // A null or empty URL shows a toast and returns before the page type or callback is
            // set, so nothing is played.
            if (TextUtils.isEmpty(videoUrl)) {
                ToastUtils.getInstance().showToast("视频路径不能为空");
                return;
            }
        }

        // Portrait and page type 562 are set together, so the first switch press finds them in
        // agreement and moves to landscape.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mVideoPlayer.setPageType(562);
        mVideoPlayer.setPlayCallback(playCallback);
        playVideo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoPlayer != null) {
            mVideoPlayer.onDestroy();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            int orientation = getResources().getConfiguration().orientation;
            // In landscape, the back key only returns to portrait and is consumed by returning
            // true; in portrait, it goes to the superclass as usual.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                mVideoPlayer.setPageType(562);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Makes the player visible and starts it on the stored videoUrl through setVideoAndPlay.
     */
    public final void playVideo() {
        mVideoPlayer.setVisibility(View.VISIBLE);
        Uri videoUri;
        if (videoUrl.contains("http"))
            videoUri = Uri.parse(videoUrl);
        else {
            videoUri = Uri.parse(new File(videoUrl).getPath());
        }

        mVideoPlayer.setVideoAndPlay(videoUrl);
    }
}
