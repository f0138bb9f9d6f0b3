/*
 * Stand-in for the MPAndroidChart 3.x fork com.github.xunlongdingxue.charting (not served): ScatterDataSet, points drawn without a line.
 */
package com.github.xunlongdingxue.charting.data;

import java.util.List;

public class ScatterDataSet extends DataSet {
    public ScatterDataSet(List<? extends Entry> values, String label) {
        super(values, label);
    }
}
