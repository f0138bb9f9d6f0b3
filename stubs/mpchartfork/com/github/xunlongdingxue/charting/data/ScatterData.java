/*
 * Stand-in for the MPAndroidChart 3.x fork com.github.xunlongdingxue.charting (not served): ScatterData, the point sets of a chart.
 */
package com.github.xunlongdingxue.charting.data;

public class ScatterData extends ChartData<ScatterDataSet> {
    public ScatterData(ScatterDataSet... sets) {
        super(sets);
    }
}
