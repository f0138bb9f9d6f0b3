/*
 * Adds equal left and right padding to every item and bottom padding below each one. The first
 * item also gets top padding, so every item sits the same verticalSpacing apart and the list has
 * that gap at both ends.
 */
package com.galtavo.agent.secondhand.customers.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {
    public int verticalSpacing;
    public int horizontalSpacing;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = horizontalSpacing;
        outRect.right = horizontalSpacing;
        outRect.bottom = verticalSpacing;
        // Only position 0 gets a top offset; every other item is already spaced by the bottom
        // offset of the item above it.
        if (parent.getChildPosition(view) == 0) {
            outRect.top = verticalSpacing;
        }
    }
}
