/*
 * Shows a remote picture or video full screen with a loading spinner. start puts the URL and a
 * media type into the Intent, and onCreate picks the view by type. Type 0 loads the image with
 * Glide into the ImageView, and type 1 streams the URI in a VideoView with playback controls. In
 * both branches the load callbacks hide the spinner once content or an error arrives. A type other
 * than 0 or 1 makes neither view visible.
 */
package com.galtavo.agent.secondhouse.documentlib.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zhuge.common.tools.base.BaseActivity;
import com.galtavo.agent.secondhouse.R;

public class PictureOrVideoPreviewActivity extends BaseActivity {

    public ImageView imageView;
    public VideoView videoView;
    public ProgressBar progressBar;


    /**
     * A mediaType of 0 selects the image path and 1 the video path; the caller chooses which.
     */
    public static void start(Context context, String mediaUrl, int mediaType) {
        Intent starter = new Intent(context, PictureOrVideoPreviewActivity.class);
        starter.putExtra("media_url", mediaUrl);
        starter.putExtra("media_type", mediaType);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_or_video_preview;
    }

    @Override
    public String getTitleString() {
        return "预览";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageView = findViewById(R.id.iv_preview);
        videoView = findViewById(R.id.iv_video_player);
        progressBar = findViewById(R.id.progressbar);


        String mediaUrl = getIntent().getStringExtra("media_url");
        // A missing type defaults to 0, so it is treated as an image.
        int mediaType = getIntent().getIntExtra("media_type", 0);
        // The spinner is shown before either branch, and each branch hides it from its own
        // callbacks.
        showProgress("加载中...", false);
        if (mediaType == 0) {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(mediaUrl)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide go on and apply its normal failure
                            // handling to the target.
                            hideProgress();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide set the loaded drawable into imageView
                            // itself.
                            hideProgress();
                            return false;
                        }
                    })
                    .into(imageView);
        } else if (mediaType == 1) {
            videoView.setVisibility(View.VISIBLE);
            Uri uri = Uri.parse(mediaUrl);
            // The controller gives the user play, pause and seek controls over the video view.
            MediaController mediaController = new MediaController(this);
            videoView.setMediaController(mediaController);
            videoView.setVideoURI(uri);
            videoView.requestFocus();
            videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    // Any info event other than buffering start, such as the start of rendering,
                    // hides the spinner; buffering start leaves it showing.
                    if (what != MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                        hideProgress();
                    }
                    return false;
                }
            });
            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning false leaves the rest of error handling to VideoView's default
                    // behavior.
                    hideProgress();
                    return false;
                }
            });
            // Playback is requested right away, and VideoView begins once the URI has been
            // prepared.
            videoView.start();

        }
    }

}
