/*
 * Shows a horizontally scrolling row of image tiles held in a single LinearLayout container,
 * loading each tile from a URL with Glide and falling back to one local placeholder tile when
 * there is no list or it is empty. setDataList clears the container and rebuilds it with one
 * inflated tile per URL, and an optional certified badge URL is shown on the first tile only. A
 * BrokerChatPhone stored on the container through setCustomTag is handed to the registered
 * listener when the container is clicked, so both must be set before a click reports anything.
 */
package com.galtavo.agent.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.zhuge.common.entity.BrokerChatPhone;
import com.zhuge.common.tools.utils.DevicesUtil;
import com.galtavo.agent.R;

import java.util.List;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestOptions;

public class MyHorizonScrollView extends HorizontalScrollView implements View.OnClickListener {
    public Context context;
    private LinearLayout imageContainer;
    public OnImageContainerListener listener;

    public MyHorizonScrollView(Context context) {
        super(context);
        this.context = context;
        // initView must run in every constructor because each other method uses imageContainer,
        // which it assigns.
        initView();
    }

    public MyHorizonScrollView(Context context, AttributeSet arrts) {
        super(context, arrts);
        this.context = context;
        initView();
    }

    public interface OnImageContainerListener {
        void imageContainerClick(BrokerChatPhone phone);
    }

    public void setCustomTag(BrokerChatPhone phone) {
        // onClick reads this tag back, and a later call replaces the phone that clicks report.
        imageContainer.setTag(phone);
    }

    public void setImageContainerListener(OnImageContainerListener listener) {
        this.listener = listener;
    }

    /**
     * Builds the single fallback tile, which shows the bundled default_hot image stretched with
     * FIT_XY and starts no network load for the main picture.
     */
    public View getDefaultImageView(String certifiedUrl){
        View v = LayoutInflater.from(context).inflate(R.layout.my_horizon_scroll_view_image, null);
        ImageView img = (ImageView) v.findViewById(R.id.rl_img);
        ImageView iv_icon_certified = v.findViewById(R.id.iv_icon_certified);
        // Fixed 150 by 100 dp tile converted to pixels, with a 10 dp right margin that spaces
        // neighbouring tiles.
        RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(DevicesUtil.dip2px(context, 150), DevicesUtil.dip2px(context, 100));
        imgParams.setMargins(0,0,DevicesUtil.dip2px(context, 10), 0);
        img.setLayoutParams(imgParams);
        img.setAdjustViewBounds(true);
        // A non-clickable image does not consume the tap itself.
        img.setClickable(false);
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        img.setImageResource(R.mipmap.default_hot);
        if(!TextUtils.isEmpty(certifiedUrl)){
            iv_icon_certified.setVisibility(VISIBLE);
            Glide.with(context).load(certifiedUrl).transition(DrawableTransitionOptions.withCrossFade(800)).into(iv_icon_certified);
        }else{
            iv_icon_certified.setVisibility(GONE);
        }
        return v;
    }


    public void initView(){
        // Passing this as root attaches the inflated layout directly under the scroll view, which
        // must contain the imageContainer id looked up next.
        LayoutInflater.from(context).inflate(R.layout.my_horizon_scrollview, this);
        imageContainer = (LinearLayout) findViewById(R.id.imageContainer);
        imageContainer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Object tag = imageContainer.getTag();
        // A click is ignored unless a listener is set and the tag holds a BrokerChatPhone.
        if (listener!=null && tag!=null && tag instanceof BrokerChatPhone){
            listener.imageContainerClick((BrokerChatPhone) tag);
        }
    }

    /**
     * Passing a null badge URL hides the certified icon on every tile.
     */
    public void setDataList(List<String> dataList) {
        setDataList(dataList, null);
    }

    public void setDataList(List<String> dataList, String certifiedUrl) {
        // Clearing first makes repeated calls replace the tiles instead of appending to them.
        imageContainer.removeAllViews();
        if (dataList == null || dataList.isEmpty()){
            imageContainer.addView(getDefaultImageView(certifiedUrl));
            return;
        }
        int length = dataList.size();
        for (int i = 0; i < length; i++) {
            View v = LayoutInflater.from(context).inflate(R.layout.my_horizon_scroll_view_image, null);
            ImageView img = (ImageView) v.findViewById(R.id.rl_img);
            ImageView iv_icon_certified = v.findViewById(R.id.iv_icon_certified);
            RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(DevicesUtil.dip2px(context, 150), DevicesUtil.dip2px(context, 100));
            imgParams.setMargins(0,0,DevicesUtil.dip2px(context, 10), 0);
            img.setLayoutParams(imgParams);
            img.setAdjustViewBounds(true);
            img.setClickable(false);
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // default_hot shows while the URL loads and stays if the load fails.
            Glide.with(context).load(dataList.get(i)).apply(new RequestOptions().placeholder(R.mipmap.default_hot).error(R.mipmap.default_hot)).into(img);
            // Only index 0 gets the badge: three URLs with a badge URL give a visible icon on the
            // first tile and GONE on the other two.
            if(!TextUtils.isEmpty(certifiedUrl) && i==0){
                iv_icon_certified.setVisibility(VISIBLE);
                Glide.with(context).load(certifiedUrl).transition(DrawableTransitionOptions.withCrossFade(800)).into(iv_icon_certified);
            }else{
                iv_icon_certified.setVisibility(GONE);
            }
            imageContainer.addView(v);
        }
    }

}
