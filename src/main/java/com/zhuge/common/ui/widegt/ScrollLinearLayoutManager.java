/*
 * A LinearLayoutManager whose scrolling can be switched off at runtime by a single flag.
 */
package com.zhuge.common.ui.widegt;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ScrollLinearLayoutManager extends LinearLayoutManager {

    /**
     * Gates both axes. When false, neither horizontal nor vertical scrolling is allowed; when
     * true, the manager's orientation decides.
     */
    private boolean mCanVerticalScroll = true;

    public ScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public ScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        // Scrolling starts enabled regardless of reverseLayout; use setmCanVerticalScroll to
        // disable it.
        this.mCanVerticalScroll = true;
    }

    public void setmCanVerticalScroll(boolean mCanVerticalScroll) {
        this.mCanVerticalScroll = mCanVerticalScroll;
    }

    @Override
    public boolean canScrollHorizontally() {
        // Returning false here makes RecyclerView ignore horizontal drag and fling input.
        if (!mCanVerticalScroll){
            return false;
        }
        return super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        if (!mCanVerticalScroll){
            return false;
        }
        return super.canScrollVertically();
    }
}
