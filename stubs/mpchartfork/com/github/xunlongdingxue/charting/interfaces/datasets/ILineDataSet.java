/*
 * Stand-in for the MPAndroidChart 3.x fork com.github.xunlongdingxue.charting (not served): ILineDataSet, a line's data set.
 */
package com.github.xunlongdingxue.charting.interfaces.datasets;

public interface ILineDataSet extends IDataSet {
    float getLineWidth();

    boolean isDashedLineEnabled();
}
