package com.zhuge.common.video;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

/**
 * A video player: the platform's VideoView with a full-screen switch. The page type tells the
 * host's layout apart (the host pairs 561 with landscape and 562 with portrait); the switch and
 * the end of playback are reported through VideoPlayCallbackImpl.
 */
public class EasyVideoPlayerView extends FrameLayout {

    /** What the player reports to its host. */
    public interface VideoPlayCallbackImpl {
        void onSwitchPageType();

        void onPlayFinish();
    }

    private final VideoView videoView;
    private final TextView switchView;
    private VideoPlayCallbackImpl playCallback;
    private int pageType;
    private String videoUrl;

    public EasyVideoPlayerView(Context context) {
        this(context, null);
    }

    public EasyVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        switchView = new TextView(context);
        switchView.setText("全屏");
        switchView.setTextColor(Color.WHITE);
        switchView.setPadding(24, 16, 24, 16);
        switchView.setOnClickListener(v -> {
            if (playCallback != null) {
                playCallback.onSwitchPageType();
            }
        });
        addView(switchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
        videoView.setOnCompletionListener(mp -> {
            if (playCallback != null) {
                playCallback.onPlayFinish();
            }
        });
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setPlayCallback(VideoPlayCallbackImpl playCallback) {
        this.playCallback = playCallback;
    }

    /** The address now playing, or null before the first play. */
    public String getVideoUrl() {
        return videoUrl;
    }

    /** Plays the address (an http(s) URL or a file path) from its start. */
    public void setVideoAndPlay(String url) {
        videoUrl = url;
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    public void onDestroy() {
        videoView.stopPlayback();
        playCallback = null;
    }
}
