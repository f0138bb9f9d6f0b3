/*
 * Stand-in for the MPAndroidChart 3.x fork com.github.xunlongdingxue.charting (not served): CombinedData, lines and points on one chart; a data set's index counts the lines first.
 */
package com.github.xunlongdingxue.charting.data;

import com.github.xunlongdingxue.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedData {
    private LineData mLineData;
    private ScatterData mScatterData;
    private boolean mHighlightEnabled = true;

    public void setData(LineData data) {
        mLineData = data;
    }

    public void setData(ScatterData data) {
        mScatterData = data;
    }

    public LineData getLineData() {
        return mLineData;
    }

    public ScatterData getScatterData() {
        return mScatterData;
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    /** All data sets, the lines' first. */
    public List<IDataSet> getDataSets() {
        List<IDataSet> all = new ArrayList<>();
        if (mLineData != null) {
            all.addAll(mLineData.getDataSets());
        }
        if (mScatterData != null) {
            all.addAll(mScatterData.getDataSets());
        }
        return all;
    }
}
