/*
 * Linear layout manager whose smooth scrolls bring the target item's start to the list's start, at
 * a speed set by a static field.
 */
package com.galtavo.agent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class TopLayoutManager extends LinearLayoutManager {

    /**
     * Static, so setSpeedSlow changes the speed for every TopLayoutManager; the value is
     * milliseconds per inch, so larger means slower.
     */
    private static float moveSpeedPerInch = 25f;//设置滑动的速度,数值越大，滑动越慢
    public TopLayoutManager(Context context) {
        super(context);
    }

    public TopLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public TopLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        TopSmoothScroller topSmoothScroller = new TopSmoothScroller(recyclerView.getContext());
        topSmoothScroller.setTargetPosition(position);
        startSmoothScroll(topSmoothScroller);
    }

    public void setSpeedSlow(int speedSlow) {
        // setSpeedSlow(2) gives 50, half the speed of the default 25.
        moveSpeedPerInch = speedSlow * 25f;
    }

    public static class TopSmoothScroller extends LinearSmoothScroller {

        public TopSmoothScroller(Context context) {
            super(context);
        }

        /**
         * 重写此方法，可以匀速滚动
         */
        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // At 480 dpi the default gives 25 / 480, about 0.052 ms per pixel.
            return moveSpeedPerInch / displayMetrics.densityDpi;
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Ignores snapPreference and always aligns starts: a view at 300 with the box at 0
            // returns -300, moving the view up to the top.
            return (boxStart - viewStart);
        }
    }
}
