package com.zhuge.common.ui.widegt;

import com.zhuge.common.event.RecyclerViewClickEvent;

/**
 * Item taps of an AbsRecyclerAdapter: the event of the tapped view (its tag under its own id).
 * Callers implement the tap; the long tap is optional.
 */
public interface OnRecyclerViewItemClickListener {
    void onItemCLick(RecyclerViewClickEvent event);

    default void onItemLongCLick(RecyclerViewClickEvent event) {
    }
}
