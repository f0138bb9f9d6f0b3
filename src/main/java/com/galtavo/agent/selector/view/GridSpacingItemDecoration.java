/*
 * Computes item offsets for a grid so columns share the spacing evenly, with or without outer
 * edges. The left and right offsets come from the item's column. Vertical offsets are then
 * overridden by topSpacing for the first row and by bottomSpacing for the last row, which is found
 * from the adapter's item count. spanCount must be set and non-zero before layout.
 */
package com.galtavo.agent.selector.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 为 {@link RecyclerView} 中 {@link GridLayoutManager} 管理的表格设置间隙。
 * 第一排与最后一排可以单独设置距离上面和下面的间隙。
 *
 *
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 列数
     * @see GridLayoutManager#getSpanCount
     */
    public int spanCount;
    /**
     * 是否包含边缘的间隔
     */
    public boolean includeEdge;
    /**
     * 表格水平或垂直方向上的间隙
     */
    public int spacing;
    //距离上面的距离
    public int topSpacing;
    //距离下面的距离
    public int bottomSpacing;

    @Override
    public void getItemOffsets(Rect outRect, View view,
            RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (includeEdge) {
            // With spacing 30 and spanCount 3, the columns get left/right (30,10), (20,20) and
            // (10,30). That makes every gap and both sides 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom

        } else {
            // With spacing 30 and spanCount 3, the columns get (0,20), (10,10) and (20,0). That
            // gives 30 between columns and nothing at the sides.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
        //第一排距离上面的高度
        if (position < spanCount) {
            outRect.top = topSpacing;
        }
        //最后一排距离下面的高度
        //取数据Item数量
        int childCount = parent.getAdapter().getItemCount();
        //最后一排数量个数(不能整除时为余数，否则为列数)
        int ceil = childCount % spanCount != 0 ? childCount % spanCount : spanCount;
        //最后一排开始的位置
        int lastRow = childCount - ceil;
        if (position > lastRow - 1) {
            outRect.bottom = bottomSpacing;
        }
    }
}
