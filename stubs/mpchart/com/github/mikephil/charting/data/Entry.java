// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, not served by a registry): only the members the app calls.
package com.github.mikephil.charting.data;

/** One point: a value at an x index of the chart data's x labels. */
public class Entry {
    private float val;
    private int xIndex;

    public Entry(float val, int xIndex) {
        this.val = val;
        this.xIndex = xIndex;
    }

    public float getVal() {
        return val;
    }

    public int getXIndex() {
        return xIndex;
    }
}
