package com.zhuge.common.ui.widegt;

import com.zhuge.common.event.RecyclerViewClickEvent;

/**
 * Told which view type of which row was tapped or long-pressed (the event an adapter keeps in the view's tag).
 */
public interface OnRecyclerViewItemClickListener {
    void onItemCLick(RecyclerViewClickEvent event);

    /** Long presses are ignored unless a listener takes them. */
    default void onItemLongCLick(RecyclerViewClickEvent event) {
    }
}
