/*
 * Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting): MarkerView, the view drawn over the chart at the
 * highlighted value (laid out from its layout resource). As in the fork the app uses, the chart
 * records where it drew it (mpPointF, and mOffset2 the offset used) and asks it first about taps
 * (isTouch, then markViewClick).
 */
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class MarkerView extends RelativeLayout {
    public PointF mpPointF = new PointF();
    public PointF mOffset2 = new PointF();
    private Chart mChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        View inflated = LayoutInflater.from(context).inflate(layoutResource, this);
        inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        inflated.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        inflated.layout(0, 0, inflated.getMeasuredWidth(), inflated.getMeasuredHeight());
    }

    public abstract void refreshContent(Entry e, Highlight highlight);

    public void setChartView(Chart chart) {
        mChart = chart;
    }

    public Chart getChartView() {
        return mChart;
    }

    /** Whether a tap falls on the marker; the chart then hands it to markViewClick. */
    public boolean isTouch(MotionEvent event) {
        return false;
    }

    public void markViewClick() {
    }

    /** Measured again after refreshContent, then drawn with its left edge at x (right edge when it would leave the chart). */
    public void draw(Canvas canvas, float posX, float posY) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        float offsetX = mChart != null && posX + getWidth() > mChart.getWidth() ? -getWidth() : 0;
        mOffset2.set(offsetX, 0);
        mpPointF.set(posX, posY);
        int saveId = canvas.save();
        canvas.translate(posX + offsetX, posY);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
