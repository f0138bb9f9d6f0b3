/*
 * Stand-in for the MPAndroidChart 3.x fork com.github.xunlongdingxue.charting (not served): LineData, the lines of a chart.
 */
package com.github.xunlongdingxue.charting.data;

import com.github.xunlongdingxue.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData extends ChartData<ILineDataSet> {
    public LineData(List<? extends ILineDataSet> sets) {
        super(sets);
    }
}
