// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, not served by a registry): only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * A line chart drawn on its canvas: left y labels, bottom x labels, one polyline per data set, the
 * legend below, and the marker over the highlighted point. Without data it shows its no-data text.
 */
public class LineChart extends View {
    private LineData data;
    private String noDataText = "No chart data available.";
    private String description = "Description";
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private boolean pinchZoom;
    private MarkerView markerView;
    private boolean drawMarkerViews = true;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Highlight highlight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    /** Drops the data and the highlight. */
    public void clear() {
        data = null;
        highlight = null;
        invalidate();
    }

    public void setDescription(String desc) {
        description = desc == null ? "" : desc;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setMarkerView(MarkerView v) {
        markerView = v;
    }

    public MarkerView getMarkerView() {
        return markerView;
    }

    public void setDrawMarkerViews(boolean enabled) {
        drawMarkerViews = enabled;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Highlights the point at xIndex of the data set at dataSetIndex; out of range clears it. */
    public void highlightValue(int xIndex, int dataSetIndex) {
        if (data == null || xIndex < 0 || xIndex >= data.getXValCount()
                || dataSetIndex < 0 || dataSetIndex >= data.getDataSetCount()) {
            highlight = null;
        } else {
            highlight = new Highlight(xIndex, dataSetIndex);
            if (markerView != null) {
                ILineDataSet set = data.getDataSetByIndex(dataSetIndex);
                Entry e = set.getEntryForXIndex(xIndex);
                if (e != null) markerView.refreshContent(e, highlight);
            }
        }
        invalidate();
    }

    public Highlight getHighlight() {
        return highlight;
    }

    /** The library animates the x axis in; here the chart is drawn at once. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private float left() {
        return getPaddingLeft() + dp(36);
    }

    private float right() {
        return getWidth() - getPaddingRight() - dp(12);
    }

    private float top() {
        return getPaddingTop() + dp(12);
    }

    private float bottom() {
        return getHeight() - getPaddingBottom() - dp(legend.isEnabled() ? 40 : 20);
    }

    private float xFor(int index) {
        int n = Math.max(1, data.getXValCount() - 1);
        return left() + (right() - left()) * index / n;
    }

    private float yFor(float value, float min, float max) {
        float range = max - min == 0 ? 1 : max - min;
        return bottom() - (bottom() - top()) * (value - min) / range;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getXValCount() == 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float max = axisLeft.getAxisMaximum(data.getYMax());
        float min = axisLeft.getAxisMinimum(data.getYMin());
        // y axis labels and grid
        int count = axisLeft.getLabelCount();
        paint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < count; i++) {
            float v = min + (max - min) * i / (count - 1);
            float y = yFor(v, min, max);
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(axisLeft.getGridColor());
                paint.setPathEffect(axisLeft.getGridDashPathEffect());
                canvas.drawLine(left(), y, right(), y, paint);
                paint.setPathEffect(null);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(axisLeft.getTextColor());
            paint.setTextSize(dp(axisLeft.getTextSize()));
            canvas.drawText(axisLeft.getFormattedLabel(v), left() - dp(4), y, paint);
        }
        // x axis line and labels
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(xAxis.getAxisLineColor());
        canvas.drawLine(left(), bottom(), right(), bottom(), paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(xAxis.getTextColor());
        paint.setTextSize(dp(xAxis.getTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < data.getXValCount(); i += xAxis.getLabelsToSkip() + 1) {
            canvas.drawText(data.getXVals().get(i), xFor(i), bottom() + dp(xAxis.getTextSize()) + dp(2), paint);
        }
        // series
        for (ILineDataSet set : data.getDataSets()) {
            Path path = new Path();
            boolean first = true;
            for (Entry e : set.getYVals()) {
                float x = xFor(e.getXIndex()), y = yFor(e.getVal(), min, max);
                if (first) path.moveTo(x, y); else path.lineTo(x, y);
                first = false;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getCircleColor());
            for (Entry e : set.getYVals()) {
                canvas.drawCircle(xFor(e.getXIndex()), yFor(e.getVal(), min, max), dp(set.getCircleRadius()) / 2, paint);
            }
            paint.setStrokeWidth(0);
        }
        // legend
        if (legend.isEnabled()) {
            float x = left();
            float y = getHeight() - getPaddingBottom() - dp(8);
            paint.setTextSize(dp(legend.getTextSize()));
            paint.setTextAlign(Paint.Align.LEFT);
            for (ILineDataSet set : data.getDataSets()) {
                paint.setColor(set.getColor());
                float r = dp(legend.getFormSize()) / 2;
                if (legend.getForm() == Legend.LegendForm.CIRCLE) canvas.drawCircle(x + r, y - r, r, paint);
                else canvas.drawRect(x, y - 2 * r, x + 2 * r, y, paint);
                x += 2 * r + dp(4);
                paint.setColor(legend.getTextColor());
                String label = set.getLabel() == null ? "" : set.getLabel();
                canvas.drawText(label, x, y, paint);
                x += paint.measureText(label) + dp(10);
            }
        }
        // highlight and marker
        if (highlight != null && data.isHighlightEnabled()) {
            ILineDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
            Entry e = set == null ? null : set.getEntryForXIndex(highlight.getXIndex());
            if (e != null) {
                float x = xFor(e.getXIndex()), y = yFor(e.getVal(), min, max);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(set.getHighLightColor());
                canvas.drawLine(x, top(), x, bottom(), paint);
                if (drawMarkerViews && markerView != null) {
                    markerView.draw(canvas, x, y);
                }
            }
        }
    }

    /** A tap highlights the nearest x index of the first data set, when taps may highlight. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null || data.getXValCount() == 0) return false;
        if (event.getAction() == MotionEvent.ACTION_UP && highlightPerTapEnabled && data.isHighlightEnabled()) {
            int n = Math.max(1, data.getXValCount() - 1);
            int index = Math.round((event.getX() - left()) / (right() - left()) * n);
            highlightValue(Math.max(0, Math.min(data.getXValCount() - 1, index)), 0);
        }
        return true;
    }
}
