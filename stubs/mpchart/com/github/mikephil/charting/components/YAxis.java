/*
 * Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting): YAxis, its range, label count and label text.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

public class YAxis extends AxisBase {
    private YAxisValueFormatter mFormatter;
    private int mLabelCount = 6;
    private boolean mForceLabels;
    private Float mMax;
    private Float mMin;

    public void setValueFormatter(YAxisValueFormatter formatter) {
        mFormatter = formatter;
    }

    /** The label of a value: the formatter's, else the value without decimals. */
    public String getFormattedLabel(float value) {
        return mFormatter != null ? mFormatter.getFormattedValue(value, this) : String.valueOf((int) value);
    }

    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, count);
        mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setAxisMaxValue(float max) {
        mMax = max;
    }

    public void setAxisMinValue(float min) {
        mMin = min;
    }

    /** The top of the axis: the set maximum, else the data's. */
    public float getAxisMaximum(float dataMax) {
        return mMax != null ? mMax : dataMax;
    }

    /** The bottom of the axis: the set minimum, else the data's. */
    public float getAxisMinimum(float dataMin) {
        return mMin != null ? mMin : dataMin;
    }
}
