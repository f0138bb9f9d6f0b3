package com.galtavo.agent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * The house page's scroll view: it keeps a header view (the page's update time) and a listener
 * that opens a section, and scrolls a section into view (openView).
 */
public class MyScrollView extends ScrollView {
    public interface OnOpenViewListener {
        void onOpenView(View openView);
    }

    public View headerView;
    public OnOpenViewListener openViewListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public void setOpenViewListener(OnOpenViewListener listener) {
        this.openViewListener = listener;
    }

    /** Scrolls so that the view's top (within this scroll view's content) shows, moved by dx, dy. */
    public void openView(View view, int dx, int dy) {
        int top = 0;
        for (View v = view; v != null && v != this && v.getParent() instanceof View; v = (View) v.getParent()) {
            top += v.getTop();
        }
        smoothScrollTo(dx, top + dy);
    }
}
