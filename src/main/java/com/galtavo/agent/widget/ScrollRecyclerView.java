/*
 * A RecyclerView that claims mostly horizontal drags and stops its ancestors from taking them. It
 * records the down point; on a move past the touch slop where the horizontal distance is at least
 * the vertical one, it intercepts and calls requestDisallowInterceptTouchEvent(true). A finger-up
 * event never reports interception from this method.
 */
package com.galtavo.agent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollRecyclerView extends RecyclerView {
    private float lastX;
    private float lastY;

    public ScrollRecyclerView(Context context) {
        super(context);
    }
    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Starts from RecyclerView's own decision, so moves it already intercepts stay
        // intercepted.
        boolean intercept = super.onInterceptTouchEvent(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = e.getX();
                lastY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Distances are measured from the down point, not the previous move. With a slop
                // of 8, dx 12 and dy 5 intercept, while dx 5 and dy 12 leave the base decision
                // unchanged.
                float deltaX = Math.abs(e.getX() - lastX);
                float deltaY = Math.abs(e.getY() - lastY);
                int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (deltaX > touchSlop || deltaY > touchSlop) {
                    // Here's where we pretend we care about horizontal
                    // scrolling more than vertical.
                    if (deltaX >= deltaY) {
                        intercept = true;
                        // Do not let parents intercept. They might intercept
                        // if they're vertically scrollable.
                        requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // A finger-up event always returns false from this method, whatever the base class
                // decided.
                intercept = false;
                break;
        }
        return intercept;
    }

}
