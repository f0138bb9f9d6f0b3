package com.zhuge.common.ui.widegt;

import com.zhuge.common.event.RecyclerViewClickEvent;

/**
 * Click and long click on an AbsRecyclerAdapter item: the event carries the position, the view's
 * type and the item.
 */
public interface OnRecyclerViewItemClickListener {
    void onItemCLick(RecyclerViewClickEvent event);

    void onItemLongCLick(RecyclerViewClickEvent event);
}
