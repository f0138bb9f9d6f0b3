package com.galtavo.agent.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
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

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (lineData != null) {
            String value = (int) e.getVal() + (unit == null ? "" : unit);
            tvContent.setText(lineData.getXVals().get(highlight.getXIndex()) + "\n" + value);
        } else if (callBack != null) {
            tvContent.setText(callBack.getInfo(highlight.getXIndex()));
        }
    }
}
