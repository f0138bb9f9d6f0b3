package com.zhuge.common.ui.widegt;

import androidx.recyclerview.widget.RecyclerView;

/**
 * What an adapter does when SimpleItemTouchHelperCallback drags or swipes its items.
 */
public interface ItemTouchHelperAdapter {
    void onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder desHolder);

    void onItemSelect(RecyclerView.ViewHolder selectHolder);

    void onItemClear(RecyclerView.ViewHolder currentHolder);

    void onItemDissmiss(RecyclerView.ViewHolder currentHolder);

    void onItemUp();
}
