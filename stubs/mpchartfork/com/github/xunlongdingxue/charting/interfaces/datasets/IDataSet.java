/*
 * Stand-in for the MPAndroidChart 3.x fork com.github.xunlongdingxue.charting (not served): IDataSet, what a chart reads of a data set.
 */
package com.github.xunlongdingxue.charting.interfaces.datasets;

import com.github.xunlongdingxue.charting.data.Entry;
import com.github.xunlongdingxue.charting.formatter.ValueFormatter;

public interface IDataSet {
    String getLabel();

    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getColor();

    boolean isDrawValuesEnabled();

    ValueFormatter getValueFormatter();
}
