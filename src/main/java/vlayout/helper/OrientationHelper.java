package vlayout.helper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;

/**
 * Hides which axis is laid out so layout code works for both orientations; instances come from the
 * create methods below.
 */
public abstract class OrientationHelper {

    /**
     * Integer.MIN_VALUE marks that no total space has been recorded yet.
     */
    protected static final int INVALID_SIZE = Integer.MIN_VALUE;
    public final VirtualLayoutManager layoutManager;
    /**
     * Remains INVALID_SIZE until recordTotalSpace is first called.
     */
    public int lastTotalSpace = INVALID_SIZE;


    /**
     * Returns the available space occupied by children.
     *
     * @return The space in pixels used by the children between paddingStart XOR paddingTop and paddingEnd XOR paddingBottom
     */
    public abstract int getTotalSpace();

    /**
     * Returns the change in total space since it was last recorded by
     * {@link #recordTotalSpace()}.
     *
     * @return The difference between the current and the recorded total space, or 0 if none
     * was recorded.
     */
    public int getTotalSpaceChange() {
        // Example: recorded 1000 and now 1080 gives 80; before any record this is always 0.
        return INVALID_SIZE == lastTotalSpace ? 0 : getTotalSpace() - lastTotalSpace;
    }

    /**
     * Returns the start of the view including its decoration and, unless the layout manager's
     * {@code isEnableMarginOverLap()} returns true, its margin.
     * For example, for the horizontal helper, if a View's left is at pixel 20, has 2px left
     * decoration and 3px left margin, returned value will be 15px.
     *
     * @param view The view element to check
     * @return The first pixel of the element
     * @see #getDecoratedEnd(View)
     */
    public abstract int getDecoratedStart(View view);

    /**
     * Returns the end of the view including its decoration and, unless the layout manager's
     * {@code isEnableMarginOverLap()} returns true, its margin.
     * For example, for the horizontal helper, if a View's right is at pixel 200, has 2px right
     * decoration and 3px right margin, returned value will be 205.
     *
     * @param view The view element to check
     * @return The last pixel of the element
     * @see #getDecoratedStart(View)
     */
    public abstract int getDecoratedEnd(View view);

    /**
     * Offsets all children's positions by the given amount.
     *
     * @param amount Value to add to each child's layout parameters
     */
    public abstract void offsetChildren(int amount);

    /**
     * Returns the end boundary after padding.
     *
     * @return The end boundary minus end padding.
     * @see #getStartAfterPadding()
     */
    public abstract int getEndAfterPadding();

    /**
     * Returns the end padding of the layout.
     * <p/>
     *
     * @return The padding at the end of the layout.
     */
    public abstract int getEndPadding();

    /**
     * Returns the start boundary after padding.
     *
     * @return The start boundary plus start padding.
     * @see #getEndAfterPadding()
     */
    public abstract int getStartAfterPadding();

    /**
     * Returns the size of RecyclerView.
     *
     * @return Total size of RecyclerView in pixels
     * @see #getEndAfterPadding()
     * @see #getStartAfterPadding()
     * @see #getTotalSpace()
     */
    public abstract int getContainerSize();

    /**
     * Returns the measured size of the given view in the scroll direction. Contains the
     * decorations and, unless the layout manager's {@code isEnableMarginOverLap()} returns true,
     * the margins.
     *
     * @param view A child view
     * @return View's size in the scroll direction
     * @see #getDecoratedMeasurementInOther(View)
     */
    public abstract int getDecoratedMeasurement(View view);

    /**
     * Returns the measured size of the given view in the perpendicular direction of the scroll.
     *
     * @param view A child view
     * @return View's size in the perpendicular direction of the scroll direction
     * @see #getDecoratedMeasurement(View)
     */
    public abstract int getDecoratedMeasurementInOther(View view);


    public OrientationHelper(VirtualLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Records the current total space, used by {@link #getTotalSpaceChange()}.
     */
    public void recordTotalSpace() {
        lastTotalSpace = getTotalSpace();
    }

    /**
     * Only 0 and 1 are accepted; any other value throws IllegalArgumentException.
     */
    public static OrientationHelper createHelper(VirtualLayoutManager layoutManager, int orientation) {
        // 0: horizontal, 1: vertical
        switch (orientation) {
            case 0:
                return createHorizontalHelper(layoutManager);
            case 1:
                return createVerticalHelper(layoutManager);
        }
        throw new IllegalArgumentException("invalid orientation");
    }

    public static OrientationHelper createHorizontalHelper(VirtualLayoutManager layoutManager) {
        // Horizontal axis: start is left, end is right, the other axis is height, and offsets move
        // children sideways.
        return new OrientationHelper(layoutManager) {
            @Override
            public int getEndAfterPadding() {
                // Example: width 1080 with right padding 24 gives 1056.
                return layoutManager.getWidth() - layoutManager.getPaddingRight();
            }

            @Override
            public int getEndPadding() {
                return layoutManager.getPaddingRight();
            }

            @Override
            public int getStartAfterPadding() {
                return layoutManager.getPaddingLeft();
            }

            @Override
            public int getContainerSize() {
                return layoutManager.getWidth();
            }

            @Override
            public int getDecoratedEnd(View view) {
                // Every child must carry RecyclerView.LayoutParams; any other type throws
                // ClassCastException here.
                final RecyclerView.LayoutParams params
                        = (RecyclerView.LayoutParams) view.getLayoutParams();
                if (layoutManager.isEnableMarginOverLap()) {
                    return layoutManager.getDecoratedRight(view);
                }
                return layoutManager.getDecoratedRight(view)
                        + params.rightMargin;
            }

            @Override
            public int getDecoratedStart(View view) {
                final RecyclerView.LayoutParams params
                        = (RecyclerView.LayoutParams) view.getLayoutParams();
                if (layoutManager.isEnableMarginOverLap()) {
                    return layoutManager.getDecoratedLeft(view);
                }
                return layoutManager.getDecoratedLeft(view)
                        - params.leftMargin;
            }

            @Override
            public int getDecoratedMeasurement(View view) {
                final RecyclerView.LayoutParams params
                        = (RecyclerView.LayoutParams) view.getLayoutParams();
                if (layoutManager.isEnableMarginOverLap()) {
                    return layoutManager.getDecoratedMeasuredWidth(view);
                }
                // Example: decorated width 100 with margins 4 and 6 gives 110, or 100 when
                // isEnableMarginOverLap() is true.
                return layoutManager.getDecoratedMeasuredWidth(view)
                        + params.leftMargin + params.rightMargin;
            }

            @Override
            public int getDecoratedMeasurementInOther(View view) {
                final RecyclerView.LayoutParams params
                        = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Unlike getDecoratedMeasurement, margins are always added here whatever
                // isEnableMarginOverLap() returns.
                return layoutManager.getDecoratedMeasuredHeight(view)
                        + params.topMargin + params.bottomMargin;
            }

            @Override
            public void offsetChildren(int amount) {
                layoutManager.offsetChildrenHorizontal(amount);
            }

            @Override
            public int getTotalSpace() {
                // Example: width 1080 with paddings 16 and 24 gives 1040.
                return layoutManager.getWidth() - layoutManager.getPaddingLeft()
                        - layoutManager.getPaddingRight();
            }
        };
    }

    public static OrientationHelper createVerticalHelper(VirtualLayoutManager layoutManager) {
        // Vertical axis: start is top, end is bottom, the other axis is width, and offsets move
        // children up or down.
        return new OrientationHelper(layoutManager) {
            @Override
            public int getEndAfterPadding() {
                return layoutManager.getHeight() - layoutManager.getPaddingBottom();
            }

            @Override
            public int getEndPadding() {
                return layoutManager.getPaddingBottom();
            }

            @Override
            public int getStartAfterPadding() {
                return layoutManager.getPaddingTop();
            }

            @Override
            public int getContainerSize() {
                return layoutManager.getHeight();
            }

            @Override
            public int getDecoratedEnd(View view) {
                final RecyclerView.LayoutParams params
                        = (RecyclerView.LayoutParams) view.getLayoutParams();
                if (layoutManager.isEnableMarginOverLap()) {
                    return layoutManager.getDecoratedBottom(view);
                }
                return layoutManager.getDecoratedBottom(view)
                        + params.bottomMargin;
            }

            @Override
            public int getDecoratedStart(View view) {
                final RecyclerView.LayoutParams params
                        = (RecyclerView.LayoutParams) view.getLayoutParams();
                if (layoutManager.isEnableMarginOverLap()) {
                    return layoutManager.getDecoratedTop(view);
                }
                // Example: decorated top 20 with a 3px top margin gives 17.
                return layoutManager.getDecoratedTop(view) - params.topMargin;
            }

            @Override
            public int getDecoratedMeasurement(View view) {
                final RecyclerView.LayoutParams params
                        = (RecyclerView.LayoutParams) view.getLayoutParams();
                if (layoutManager.isEnableMarginOverLap()) {
                    return layoutManager.getDecoratedMeasuredHeight(view);
                }
                return layoutManager.getDecoratedMeasuredHeight(view)
                        + params.topMargin + params.bottomMargin;
            }

            @Override
            public int getDecoratedMeasurementInOther(View view) {
                final RecyclerView.LayoutParams params
                        = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Margins are always added here, even when isEnableMarginOverLap() is true.
                return layoutManager.getDecoratedMeasuredWidth(view)
                        + params.leftMargin + params.rightMargin;
            }

            @Override
            public void offsetChildren(int amount) {
                layoutManager.offsetChildrenVertical(amount);
            }

            @Override
            public int getTotalSpace() {
                // Example: height 1920 with paddings 40 and 60 gives 1820.
                return layoutManager.getHeight() - layoutManager.getPaddingTop()
                        - layoutManager.getPaddingBottom();
            }
        };
    }
}
