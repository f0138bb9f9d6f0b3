/*
 * Adds to the position callbacks the four edges of a view's content area.
 */
package indicator;

/**
 * 扩展PositionListener，提供内容区域的左、上、右、下边界
 */

public interface ContentInsetsView extends PositionListener {
    int getContentLeft();
    int getContentTop();
    int getContentRight();
    int getContentBottom();
}
