package com.zhuge.common.ui.widegt;

import androidx.recyclerview.widget.RecyclerView;

/**
 * What an adapter does while SimpleItemTouchHelperCallback drags its rows: move one row onto
 * another, mark the picked row, clear it when dropped, dismiss a swiped row, and the drag's end.
 */
public interface ItemTouchHelperAdapter {
    void onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder desHolder);

    void onItemSelect(RecyclerView.ViewHolder selectHolder);

    void onItemClear(RecyclerView.ViewHolder currentHolder);

    void onItemDissmiss(RecyclerView.ViewHolder currentHolder);

    void onItemUp();
}
