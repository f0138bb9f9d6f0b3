package model;

/**
 * Stand-in for MagicIndicator's PositionData, under the name the project's indicator.PagerListener
 * imports: where one title sits in the navigator, its whole box and the box of its text.
 */
public class PositionData {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int contentLeft;
    public int contentTop;
    public int contentRight;
    public int contentBottom;
}
