package com.zhuge.common.ui.widegt;

import com.zhuge.common.event.RecyclerViewClickEvent;

/** What AbsRecyclerAdapter reports when a bound row is clicked or long-clicked. */
public interface OnRecyclerViewItemClickListener {
    void onItemCLick(RecyclerViewClickEvent event);

    default void onItemLongCLick(RecyclerViewClickEvent event) {
    }
}
