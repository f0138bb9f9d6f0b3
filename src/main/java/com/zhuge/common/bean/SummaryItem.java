package com.zhuge.common.bean;

/**
 * One cell of the entrusted house summary: a value on top, its label below, and an optional
 * colour for the top text (null keeps the layout colour).
 */
public class SummaryItem {
    private String topText;
    private String bottomText;
    private Integer topTextColor;

    public SummaryItem(String topText, String bottomText, Integer topTextColor) {
        this.topText = topText;
        this.bottomText = bottomText;
        this.topTextColor = topTextColor;
    }

    public String getTopText() {
        return topText;
    }

    public String getBottomText() {
        return bottomText;
    }

    public Integer getTopTextColor() {
        return topTextColor;
    }
}
