/*
 * Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting): IDataSet, what a chart reads from a data set.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    String getLabel();

    int getEntryCount();

    T getEntryForIndex(int index);

    T getEntryForXIndex(int xIndex);

    int getColor();

    boolean isDrawValuesEnabled();
}
