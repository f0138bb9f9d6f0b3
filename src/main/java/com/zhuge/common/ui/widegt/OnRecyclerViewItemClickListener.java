package com.zhuge.common.ui.widegt;

import com.zhuge.common.event.RecyclerViewClickEvent;

/** Told which row (and which of its views, by the event's type) of a list was clicked. */
public interface OnRecyclerViewItemClickListener {
    void onItemCLick(RecyclerViewClickEvent event);

    /** A long press; most lists take none. */
    default void onItemLongCLick(RecyclerViewClickEvent event) {
    }
}
