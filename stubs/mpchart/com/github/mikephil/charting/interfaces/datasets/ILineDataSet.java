// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, not served by a registry): only the members the app calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {
    String getLabel();

    List<Entry> getYVals();

    int getColor();

    int getCircleColor();

    float getLineWidth();

    float getCircleRadius();

    int getHighLightColor();

    /** The entry at the given x index, or null when the set has none there. */
    Entry getEntryForXIndex(int xIndex);
}
