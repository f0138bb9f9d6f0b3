/*
 * Stand-in for the MPAndroidChart 3.x fork com.github.xunlongdingxue.charting (not served): ChartData, the data sets of one kind and their bounds.
 */
package com.github.xunlongdingxue.charting.data;

import com.github.xunlongdingxue.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends IDataSet> {
    protected final List<T> mDataSets;
    protected boolean mHighlightEnabled = true;

    @SafeVarargs
    protected ChartData(T... sets) {
        mDataSets = new ArrayList<>(Arrays.asList(sets));
    }

    protected ChartData(List<? extends T> sets) {
        mDataSets = new ArrayList<>(sets);
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }
}
