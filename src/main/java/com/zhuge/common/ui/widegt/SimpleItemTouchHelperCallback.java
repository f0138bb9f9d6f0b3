/*
 * Configures ItemTouchHelper for long-press drag in all four directions with swiping turned off.
 * Each drag event goes to an ItemTouchHelperAdapter: moves, pick-up, drop and the final view
 * cleanup.
 */
package com.zhuge.common.ui.widegt;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private ItemTouchHelperAdapter mAdapter;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean onMove( RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the move was accepted.
        mAdapter.onItemMove(source,target);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        
    }
    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final int flags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
        // Swipe flags are 0, matching isItemViewSwipeEnabled, so onSwiped stays empty.
        return makeMovementFlags(flags, 0);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // When the state returns to idle, ItemTouchHelper passes a null holder, so onItemUp takes
        // none.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            mAdapter.onItemSelect(viewHolder);

        }
        else{
            mAdapter.onItemUp();

        }

    }

    @Override
    public void clearView( RecyclerView recyclerView,  RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // During a layout pass the clear step is skipped rather than deferred, so onItemClear is
        // never run from inside layout.
        if (!recyclerView.isComputingLayout()){
            mAdapter.onItemClear(viewHolder);

        }
    }
}
