/*
 * Shows an animated loading GIF inside a RelativeLayout. Both constructors inflate the layout into
 * this view and keep its image view. The GIF only starts once setImageView is called.
 */
package com.galtavo.agent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galtavo.agent.R;

public class ImageViewLoading extends RelativeLayout {

    private ImageView iv_loading_image;

    public ImageViewLoading(Context context) {
        super(context);
        initView(context);
    }


    private void initView(Context context) {
        // Passing this as the root attaches the inflated children directly to this layout, so
        // findViewById can find them.
        View.inflate(context, R.layout.imageview_loading_layout, this);
        iv_loading_image = (ImageView) findViewById(R.id.iv_loading_image);
    }

    public ImageViewLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void setImageView(Context context){
        // Glide decodes the mipmap resource as a GIF and caches it on disk using the ALL strategy.
        Glide.with(context).asGif().load(R.mipmap.icon_loading).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(iv_loading_image);
    }

}
