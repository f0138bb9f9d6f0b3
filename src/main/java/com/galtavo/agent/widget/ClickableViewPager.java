/*
 * A ViewPager that reports a confirmed single tap as a click on the current page index. A touch
 * listener feeds every event to a GestureDetector, whose listener calls the registered
 * OnItemClickListener.
 */
package com.galtavo.agent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ClickableViewPager extends ViewPager {
    public interface OnItemClickListener {
        public void onItemClick(int position);
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Only the XML-inflation constructor exists, so the view is meant to be created from a layout.
     */
    public ClickableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    private void setup() {
        final GestureDetector tapGestureDetector = new GestureDetector(getContext(), new TapGestureListener());
        // When the detector reports an event as handled, returning true stops the pager's own
        // onTouchEvent from seeing it.
        setOnTouchListener((v, event) -> tapGestureDetector.onTouchEvent(event));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
        private TapGestureListener() {
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // With no listener the tap is dropped, but it is still reported as consumed.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getCurrentItem());
            }
            return true;
        }
    }
}
