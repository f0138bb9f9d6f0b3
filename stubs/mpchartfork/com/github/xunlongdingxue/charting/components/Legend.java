/*
 * Stand-in for the MPAndroidChart 3.x fork com.github.xunlongdingxue.charting (not served): Legend.
 */
package com.github.xunlongdingxue.charting.components;

public class Legend extends ComponentBase {
}
