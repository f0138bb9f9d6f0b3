/*
 * Receives scroll progress between positions, both immediate and animated, and which index out of
 * a total becomes selected or deselected.
 */
package indicator;

/**
 * 监听滑动位置变化的接口
 */

public interface PositionListener {

    void onPositionScrolled(int position, int minorPosition, float offset, boolean countNext);
    void onPositionScrolledAnimated(int position, int minorPosition, float offset, boolean countNext);

    void onIndexSelected(int index, int totalIndex);
    void onIndexDeselected(int index, int totalIndex);
}
