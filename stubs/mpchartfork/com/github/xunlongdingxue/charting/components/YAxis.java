/*
 * Stand-in for the MPAndroidChart 3.x fork com.github.xunlongdingxue.charting (not served): YAxis.
 */
package com.github.xunlongdingxue.charting.components;

public class YAxis extends AxisBase {
}
