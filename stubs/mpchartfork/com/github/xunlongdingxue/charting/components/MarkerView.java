/*
 * Stand-in for the MPAndroidChart 3.x fork com.github.xunlongdingxue.charting (not served): MarkerView, the view drawn over the chart at the
 * highlighted entry (laid out from its layout resource), moved by getOffset.
 */
package com.github.xunlongdingxue.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.xunlongdingxue.charting.charts.CombinedChart;
import com.github.xunlongdingxue.charting.data.Entry;
import com.github.xunlongdingxue.charting.highlight.Highlight;
import com.github.xunlongdingxue.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {
    private CombinedChart mChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        measureAndLayout();
    }

    private void measureAndLayout() {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public void setChartView(CombinedChart chart) {
        mChart = chart;
    }

    public CombinedChart getChartView() {
        return mChart;
    }

    /** Called with the highlighted entry before drawing; lays the filled views out again. */
    public void refreshContent(Entry e, Highlight highlight) {
        measureAndLayout();
    }

    public MPPointF getOffset() {
        return new MPPointF(0, 0);
    }

    /** Drawn at (posX, posY) moved by getOffset. */
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffset();
        int saveId = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
