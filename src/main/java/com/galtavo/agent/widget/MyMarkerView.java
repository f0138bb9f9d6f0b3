package com.galtavo.agent.widget;

import android.content.Context;
import android.widget.TextView;

import com.galtavo.agent.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * The price marker of the charts: the highlighted date, then each series' name and its price at
 * that date with the unit. It is kept inside the chart's size given by setContainerSize.
 */
public class MyMarkerView extends MarkerView {
    public boolean useCustomOffset;
    private final TextView tvContent;
    private LineData lineData;
    private String unit = "";
    private int containerWidth;
    private int containerHeight;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    public void setLineData(LineData lineData) {
        this.lineData = lineData;
    }

    public void setUnit(String unit) {
        this.unit = unit == null ? "" : unit;
    }

    public void setContainerSize(int width, int height) {
        containerWidth = width;
        containerHeight = height;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        StringBuilder text = new StringBuilder();
        int index = e.getXIndex();
        if (lineData != null) {
            if (index >= 0 && index < lineData.getXValCount()) {
                text.append(lineData.getXVals().get(index));
            }
            for (ILineDataSet set : lineData.getDataSets()) {
                Entry point = set.getEntryForXIndex(index);
                if (point == null) continue;
                text.append('\n').append(set.getLabel()).append(": ").append((int) point.getVal()).append(unit);
            }
        } else {
            text.append((int) e.getVal()).append(unit);
        }
        tvContent.setText(text.toString());
    }

    @Override
    public int getXOffset(float xpos) {
        int offset = -(getWidth() / 2);
        if (containerWidth > 0 && xpos + offset + getWidth() > containerWidth) {
            offset = (int) (containerWidth - xpos - getWidth());
        }
        if (xpos + offset < 0) {
            offset = (int) -xpos;
        }
        return offset;
    }

    @Override
    public int getYOffset(float ypos) {
        int offset = useCustomOffset ? -getHeight() / 2 : -getHeight();
        if (ypos + offset < 0) {
            offset = (int) -ypos;
        }
        return offset;
    }
}
