/*
 * Stand-in for the MPAndroidChart 3.x fork com.github.xunlongdingxue.charting (not served): AxisBase, an axis's lines, label count and label formatter.
 */
package com.github.xunlongdingxue.charting.components;

import com.github.xunlongdingxue.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected int mGridColor = 0xFFBBBBBB;
    protected int mAxisLineColor = 0xFFBBBBBB;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected int mLabelCount = 6;
    protected boolean mForceLabels;
    protected float[] mGridDash;
    protected ValueFormatter mFormatter;

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
        mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDash = new float[]{lineLength, spaceLength, phase};
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return mFormatter;
    }

    /** The label of the value, through the formatter when one is set. */
    public String getFormattedLabel(float value) {
        return mFormatter == null ? String.valueOf(Math.round(value)) : mFormatter.getAxisLabel(value, this);
    }
}
