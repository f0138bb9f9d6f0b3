package com.galtavo.agent.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.galtavo.agent.R;

/**
 * The price charts' marker: its layout's tvContent shows the touched date and value (with the
 * unit), or, without line data, what the callback gives for the touched index.
 */
public class MyMarkerView extends MarkerView {
    public interface CallBack {
        String getInfo(int xIndex);
    }

    public final TextView tvContent;
    public LineData lineData;
    public String unit;
    public CallBack callBack;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    public void setLineData(LineData lineData) {
        this.lineData = lineData;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * The chart's size, for keeping the marker inside it; MarkerView.draw already keeps it inside
     * the chart it is drawn on.
     */
    public void setContainerSize(int width, int height) {
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (lineData == null && callBack != null) {
            tvContent.setText(callBack.getInfo(highlight.getXIndex()));
            return;
        }
        String suffix = unit == null ? "" : unit;
        StringBuilder text = new StringBuilder();
        int index = e.getXIndex();
        if (lineData != null) {
            if (index >= 0 && index < lineData.getXVals().size()) {
                text.append(lineData.getXVals().get(index));
            }
            for (ILineDataSet set : lineData.getDataSets()) {
                Entry point = set.getEntryForXIndex(index);
                if (point == null) continue;
                text.append('\n').append(set.getLabel()).append(": ").append((int) point.getVal()).append(suffix);
            }
        } else {
            text.append((int) e.getVal()).append(suffix);
        }
        tvContent.setText(text.toString());
    }
}
