package com.zhuge.common.ui.widegt;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A floating button over the activity (the manual's entrance): a logo that can be dragged and
 * tapped, and a small close mark. Shown at once when created with show true.
 */
public class DragFrameLayout extends FrameLayout {

    public interface FloatViewClickListener {
        void onViewClose();

        void onLogoClick();
    }

    public FloatViewClickListener listener;
    private float downX, downY, startX, startY;
    private boolean dragged;

    public DragFrameLayout(Context context, boolean show) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        TextView logo = new TextView(context);
        logo.setText("手册");
        logo.setTextColor(Color.WHITE);
        logo.setGravity(Gravity.CENTER);
        logo.setBackgroundColor(0xFF1A66FF);
        logo.setOnClickListener(v -> {
            if (!dragged && listener != null) {
                listener.onLogoClick();
            }
        });
        addView(logo, new LayoutParams((int) (56 * density), (int) (56 * density), Gravity.BOTTOM | Gravity.START));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setGravity(Gravity.CENTER);
        close.setBackgroundColor(0xFF999999);
        close.setOnClickListener(v -> {
            if (listener != null) {
                listener.onViewClose();
            }
        });
        addView(close, new LayoutParams((int) (18 * density), (int) (18 * density), Gravity.TOP | Gravity.END));
        if (show && context instanceof Activity) {
            ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (66 * density), (int) (66 * density), Gravity.END | Gravity.CENTER_VERTICAL);
            content.addView(this, params);
        }
    }

    public void seFloatViewClickListener(FloatViewClickListener listener) {
        this.listener = listener;
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getRawX();
            downY = ev.getRawY();
            startX = getTranslationX();
            startY = getTranslationY();
            dragged = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float slop = 8 * getResources().getDisplayMetrics().density;
            if (Math.abs(ev.getRawX() - downX) > slop || Math.abs(ev.getRawY() - downY) > slop) {
                dragged = true;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            setTranslationX(startX + ev.getRawX() - downX);
            setTranslationY(startY + ev.getRawY() - downY);
        }
        return true;
    }
}
