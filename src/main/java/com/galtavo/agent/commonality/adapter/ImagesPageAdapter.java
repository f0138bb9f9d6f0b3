/*
 * Builds ViewPager pages for a list of MediaImg entries. Each page is a full-size RelativeLayout
 * holding an image loaded with Glide, plus a centered play or VR icon for media types 2 and 6. The
 * wrapper layout is both the page view and the key that isViewFromObject compares and destroyItem
 * removes. In zoomable mode the image is a ZoomImageView, and a tap on it opens the video player,
 * opens a web view, or finishes the hosting Activity, depending on the type.
 */
package com.galtavo.agent.commonality.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.zhuge.common.model.MediaImg;
import com.galtavo.agent.R;
import com.galtavo.agent.widget.ZoomImageView;

import java.util.List;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestOptions;

import router.Router;

public class ImagesPageAdapter extends PagerAdapter {

    public Context context;
    public List<MediaImg> images;
    /**
     * Also decides whether images react to taps; non-zoomable pages have no click listener and
     * stretch the image with FIT_XY.
     */
    public boolean zoomable;

    public ImagesPageAdapter(Context context, List<MediaImg> data, boolean zoomable) {
        this.context = context;
        this.images = data;
        this.zoomable = zoomable;
    }

    @Override
    public int getCount() {
        // A null list counts as no pages.
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final MediaImg media = images.get(position);
        // The type picks the overlay: 2 adds the play icon, 6 the VR icon, and any other value
        // adds none.
        final int type = media.getType();
        RelativeLayout layout = new RelativeLayout(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams imageParams;

        ImageView img;
        if (zoomable) {
            img = new ZoomImageView(context);
            img.setOnClickListener(v -> onImageClick(type, media, v));
        } else {
            img = new ImageView(context);
            img.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        imageParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layout.addView(img, imageParams);
        if (type == 2) { //视频
            // Each branch shows a placeholder while loading and an error image on failure, and
            // fades the image in over 500 ms.
            Glide.with(context).load(media.getImg())
                    .apply(new RequestOptions().placeholder(R.mipmap.pre_complex_big).error(R.mipmap.default_complex_big))
                    .transition(DrawableTransitionOptions.withCrossFade(500)).into(img);
            //append a play icon
            ImageView playIcon = new ImageView(context);
            playIcon.setScaleType(ImageView.ScaleType.FIT_XY);
            playIcon.setImageResource(R.mipmap.icon_video_play);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            // Added after the image, so RelativeLayout draws the icon on top of it.
            layout.addView(playIcon, params);
        }
        else if (type == 6) { //VR看房
            Glide.with(context).load(media.getImg())
                    .apply(new RequestOptions().placeholder(R.mipmap.pre_complex_big).error(R.mipmap.default_complex_big))
                    .transition(DrawableTransitionOptions.withCrossFade(500)).into(img);
            //append a play icon
            ImageView playIcon = new ImageView(context);
            playIcon.setScaleType(ImageView.ScaleType.FIT_XY);
            playIcon.setImageResource(R.mipmap.icon_vr_play);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            layout.addView(playIcon, params);
        } else {
            Glide.with(context).load(media.getImg())
                    .apply(new RequestOptions().placeholder(R.mipmap.pre_complex_big).error(R.mipmap.default_complex_big))
                    .transition(DrawableTransitionOptions.withCrossFade(500)).into(img);
        }
        container.addView(layout, layoutParams);
        // The returned wrapper is the object later handed to isViewFromObject and destroyItem.
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Uses the type captured when the page was built. Type 2 routes to /app/video with the media
     * URL, and type 6 routes to /app/webview with that URL, the VR title and sharing hidden. Any
     * other type finishes the screen, which requires context to be an Activity or the cast throws.
     */
    private void onImageClick(int type, MediaImg media, View v) {
        if (type == 2) { //跳转视频播放界面
            Router.getInstance().build("/app/video")
            .withString("videoUrl", media.getUrl()).navigation();
        }
        else if (6 == type){
            Router.getInstance().build("/app/webview")
                    .withString("url", media.getUrl())
                    .withString("title", "VR看房")
                    .withBoolean("isHideShara", true)
                    .navigation();
        }
        else {
            ((Activity) context).finish();
        }
    }
}
