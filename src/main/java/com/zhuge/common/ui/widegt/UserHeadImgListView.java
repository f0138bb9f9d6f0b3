/*
 * Shows up to five round user avatars in a horizontal row, each slightly overlapping the next. The
 * constructor inflates a layout holding five CircleImageViews and binds them with Butter Knife.
 * Each setter then removes every child, including those inflated views, and builds fresh
 * CircleImageViews through getCircleImageView. Those views are sized from the values stored by
 * setParams, so setParams must run before a setter to take effect. Images load by URL through
 * Glide, and a local fallback picture is used when the URL is empty.
 */
package com.zhuge.common.ui.widegt;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zhuge.common.tools.utils.DevicesUtil;
import com.zhuge.common.tools.utils.TouristsUtils;
import com.zhuge.commonuitools.R;
import com.zhuge.commonuitools.R2;

import java.util.List;
import java.util.Stack;



public class UserHeadImgListView extends LinearLayout {
    @BindView(R2.id.binging_icon_user_1)
    public CircleImageView circleImageView1;
    @BindView(R2.id.binging_icon_user_2)
    public CircleImageView circleImageView2;
    @BindView(R2.id.binging_icon_user_3)
    public CircleImageView circleImageView3;
    @BindView(R2.id.binging_icon_user_4)
    public CircleImageView circleImageView4;
    @BindView(R2.id.binging_icon_user_5)
    public CircleImageView circleImageView5;

    private Stack<CircleImageView> circleImageViewStack;

    /**
     * Avatar width, height and border width, each passed through DevicesUtil.dp2px whenever a view
     * is built.
     */
    private float imgWidth = 23;
    private float imgHeight = 23;
    private float borderWidth = 2;

    /**
     * Number of avatars built by the latest setter call, capped at five; getCircleImageView
     * compares against it to find the last view.
     */
    private int headImgCount = 0;

    public UserHeadImgListView(Context context) {
        this(context, null);
    }

    private CircleImageView[] circleImageViews;

    public UserHeadImgListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public UserHeadImgListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // Passing this as root attaches the layout's children to this LinearLayout and returns
        // this, which ButterKnife then binds.
        View view = inflate(context, R.layout.view_lock_user_head_img, this);
        ButterKnife.bind(this, view);
        circleImageViews = new CircleImageView[]{
                circleImageView1,
                circleImageView2,
                circleImageView3,
                circleImageView4,
                circleImageView5
        };
    }

    /**
     * Builds one avatar view for the given index. Every view except the last gets a right margin
     * of dp2px(-4), so its neighbour overlaps it, and the last gets 0. With three images, indexes
     * 0 and 1 carry the negative margin and index 2 has none.
     */
    private CircleImageView getCircleImageView(int position) {
        CircleImageView circleImageView = new CircleImageView(getContext());
        LinearLayout.LayoutParams layoutParams = new LayoutParams(DevicesUtil.dp2px(imgWidth), DevicesUtil.dp2px(imgHeight));
        if (position == headImgCount - 1) {
            layoutParams.rightMargin = 0;
        } else {
            layoutParams.rightMargin = DevicesUtil.dp2px(-4);
        }
        circleImageView.setLayoutParams(layoutParams);
        circleImageView.setBorderColor(ContextCompat.getColor(getContext(), R.color.white));
        circleImageView.setBorderWidth(DevicesUtil.dp2px(borderWidth));
        return circleImageView;
    }

    public void setImgList(List<? extends IUserHeadImg> imgList) {
        removeAllViews();
        // The cap is five: a list of 8 shows only its first 5 entries, and an empty list leaves
        // the row empty. A null list throws on size().
        headImgCount = imgList.size() < 5 ? imgList.size() : 5;
        for (int i = 0; i < headImgCount; i++) {
            String userHeadImg = imgList.get(i).getUserHeadImg();
            CircleImageView circleImageView = getCircleImageView(i);
            if (!TextUtils.isEmpty(userHeadImg)) {
                Glide.with(getContext())
                        .load(userHeadImg)
                        .into(circleImageView);
            } else {
                // An empty or null URL falls back to a local picture chosen by TouristsUtils from
                // the user id.
                circleImageView.setImageResource(TouristsUtils.defaultLocalHeader(String.valueOf(imgList.get(i).getUserId())));
            }
            addView(circleImageView);
        }
    }

    /**
     * Works like setImgList but takes plain URL strings, so empty entries get one fixed default
     * avatar instead of an id-based one.
     */
    public void setImgStrList(List<String> imgList) {
        removeAllViews();
        headImgCount = imgList.size() < 5 ? imgList.size() : 5;
        for (int i = 0; i < headImgCount; i++) {
            String userHeadImg = imgList.get(i);
            CircleImageView circleImageView = getCircleImageView(i);
            if (!TextUtils.isEmpty(userHeadImg)) {
                Glide.with(getContext())
                        .load(userHeadImg)
                        .into(circleImageView);
            } else {
                circleImageView.setImageResource(R.mipmap.cv_user_avator);
            }
            addView(circleImageView);
        }
    }

    /**
     * Only stores the sizes; avatars already shown keep their old size until the next setImgList
     * or setImgStrList call.
     */
    public void setParams(float imgWidth, float imgHeight, float borderWidth) {
        this.imgWidth = imgWidth;
        this.imgHeight = imgHeight;
        this.borderWidth = borderWidth;
    }

    /**
     * Item contract for setImgList: getUserHeadImg supplies the image URL, and getUserId selects
     * the fallback picture when that URL is empty.
     */
    public interface IUserHeadImg {
        String getUserId();

        String getUserHeadImg();
    }
}
