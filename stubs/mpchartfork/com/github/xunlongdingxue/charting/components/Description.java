/*
 * Stand-in for the MPAndroidChart 3.x fork com.github.xunlongdingxue.charting (not served): Description, the text drawn in the chart's corner.
 */
package com.github.xunlongdingxue.charting.components;

public class Description extends ComponentBase {
    private String mText = "Description Label";

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
