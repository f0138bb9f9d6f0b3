package com.zhuge.common.ui.widegt;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that tells a listener of each touch (and whether it fell on the head view,
 * the first view of its content) before handling it, and that stops scrolling itself while
 * setNeedScroll(false) holds, so the lists inside can scroll instead.
 */
public class FNestedScrollView extends NestedScrollView {

    public interface onMyTouchListener {
        void onMyTouch(MotionEvent ev, boolean isHeadViewTouch);
    }

    private onMyTouchListener myTouchListener;
    private boolean needScroll = true;

    public FNestedScrollView(Context context) {
        super(context);
    }

    public FNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMyTouchListener(onMyTouchListener listener) {
        this.myTouchListener = listener;
    }

    public void setNeedScroll(boolean needScroll) {
        this.needScroll = needScroll;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (myTouchListener != null) {
            myTouchListener.onMyTouch(ev, isOnHeadView(ev));
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isOnHeadView(MotionEvent ev) {
        if (getChildCount() == 0 || !(getChildAt(0) instanceof ViewGroup)) {
            return false;
        }
        ViewGroup content = (ViewGroup) getChildAt(0);
        if (content.getChildCount() == 0) {
            return false;
        }
        View head = content.getChildAt(0);
        Rect rect = new Rect();
        head.getHitRect(rect);
        return rect.contains((int) ev.getX(), (int) ev.getY() + getScrollY());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return needScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return needScroll && super.onTouchEvent(ev);
    }
}
