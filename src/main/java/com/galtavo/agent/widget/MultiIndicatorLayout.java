/*
 * Row of three tabs for VR, video and pictures. A tap marks one tab selected, clears the other two
 * and then calls the matching OnIndicatorClickListener method. setIndicatorData decides which tabs
 * become visible from the types in a set of MediaImg objects. Only the one- and two-argument
 * constructors find the tabs, and a listener must be set before any tab is tapped.
 */
package com.galtavo.agent.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zhuge.common.model.MediaImg;
import com.galtavo.agent.R;

import java.util.HashSet;

/**
 * vr、video、pic 指示器的自定义view
 */

public class MultiIndicatorLayout extends LinearLayout implements View.OnClickListener {

    public MultiIndicatorLayout(Context context) {
        this(context, null);
    }

    private TextView mVr,mVideo,mPic;
    private HashSet<MediaImg> mMediaSet = new HashSet<>(); // 媒体资源集合

    private OnIndicatorClickListener mIndicatorClickListener;
    public void setIndicatorClickListener(OnIndicatorClickListener listener) {
        mIndicatorClickListener = listener;
    }

    // 点击事件回调 （vr、video、pic分别设置）
    public interface OnIndicatorClickListener {
        void onVideoClick();
        void onVrClick();
        void onPicClick();
    }

    /**
     * This constructor inflates the layout and finds the three tabs; the single-argument one
     * delegates here, and the three-argument one leaves them null.
     */
    public MultiIndicatorLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        View view = LayoutInflater.from(context).inflate(R.layout.multi_indicator_layout,this,true);
        mVr = view.findViewById(R.id.vr_tv);
        mVr.setOnClickListener(this);
        mVideo = view.findViewById(R.id.video_tv);
        mVideo.setOnClickListener(this);
        mPic = view.findViewById(R.id.pic_tv);
        mPic.setOnClickListener(this);
    }

    public MultiIndicatorLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped tab. Selection is updated before the callback, so the
        // listener sees the new selected state.
        switch (v.getId()) {
            case R.id.vr_tv:
                onVrSelected();
                mIndicatorClickListener.onVrClick();
                break;
            case R.id.video_tv:
                onVideoSelected();
                mIndicatorClickListener.onVideoClick();
                break;
            case R.id.pic_tv:
                onPicSelected();
                mIndicatorClickListener.onPicClick();
                break;
            default:
                break;
        }
    }

    /**
     * Each of these three methods selects one tab and deselects the other two, so exactly one tab
     * stays selected after any of them.
     */
    public void onPicSelected() { // 选中图片
        mPic.setSelected(true);
        mVideo.setSelected(false);
        mVr.setSelected(false);
    }

    public void onVideoSelected() {
        mVideo.setSelected(true);
        mVr.setSelected(false);
        mPic.setSelected(false);
    }

    public void onVrSelected() {
        mVr.setSelected(true);
        mVideo.setSelected(false);
        mPic.setSelected(false);
    }

    // 根据媒体类型对 view 进行设置
    public void setIndicatorData(HashSet<MediaImg> set) {
        // Only reveals tabs and never hides them, so tabs shown by an earlier call stay visible.
        // Type 6 shows the VR tab, type 2 shows the video tab, and any other type shows the
        // picture tab only when the set holds more than one element. A set of types 6 and 1 shows
        // VR and pictures, while a set with a single type 1 shows nothing.
        mMediaSet = set;
        for (MediaImg list : set) {
            int index = list.getType();
            if (6 == index) {
                mVr.setVisibility(VISIBLE);
            } else if (2 == index) {
                mVideo.setVisibility(VISIBLE);
            } else if (set.size() > 1){
                mPic.setVisibility(VISIBLE);
            }
        }
    }
}
