/*
 * Stand-in for the MPAndroidChart 3.x fork com.github.xunlongdingxue.charting (not served):
 * CombinedChart, a view that keeps lines and points (CombinedData), draws them with the x axis's
 * labels and the right axis's values on its canvas, and turns a tap into a highlight shown by the
 * marker.
 */
package com.github.xunlongdingxue.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.xunlongdingxue.charting.components.Description;
import com.github.xunlongdingxue.charting.components.Legend;
import com.github.xunlongdingxue.charting.components.MarkerView;
import com.github.xunlongdingxue.charting.components.XAxis;
import com.github.xunlongdingxue.charting.components.YAxis;
import com.github.xunlongdingxue.charting.data.CombinedData;
import com.github.xunlongdingxue.charting.data.Entry;
import com.github.xunlongdingxue.charting.data.LineDataSet;
import com.github.xunlongdingxue.charting.highlight.Highlight;
import com.github.xunlongdingxue.charting.interfaces.datasets.IDataSet;

import java.util.List;

public class CombinedChart extends ViewGroup {
    private CombinedData mData;
    private String mNoDataText = "";
    private Description mDescription = new Description();
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom;
    private boolean mHighlightPerTap = true;
    private boolean mDrawMarkerViews = true;
    private float mExtraLeftOffset;
    private MarkerView mMarkerView;
    private Highlight mHighlight;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CombinedChart(Context context) {
        this(context, null);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setData(CombinedData data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    public CombinedData getData() {
        return mData;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTap = enabled;
    }

    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = offset;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setMarkerView(MarkerView v) {
        mMarkerView = v;
    }

    public MarkerView getMarkerView() {
        return mMarkerView;
    }

    public void setDrawMarkerViews(boolean enabled) {
        mDrawMarkerViews = enabled;
    }

    public Highlight getHighlighted() {
        return mHighlight;
    }

    /**
     * Highlights the entry at x of the data set (lines first, then point sets) and hands it to the
     * marker; an x with no entry (e.g. -1) clears the highlight.
     */
    public void highlightValue(float x, int dataSetIndex) {
        mHighlight = null;
        if (mData != null && mData.isHighlightEnabled()) {
            List<IDataSet> sets = mData.getDataSets();
            Entry e = dataSetIndex >= 0 && dataSetIndex < sets.size() ? entryAt(sets.get(dataSetIndex), x) : null;
            if (e != null) {
                mHighlight = new Highlight(x, dataSetIndex);
                if (mMarkerView != null) {
                    mMarkerView.refreshContent(e, mHighlight);
                }
            }
        }
        invalidate();
    }

    private static Entry entryAt(IDataSet set, float x) {
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getX() == x) {
                return set.getEntryForIndex(i);
            }
        }
        return null;
    }

    private float[] bounds() {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (IDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) {
            return new float[]{0, 1, 0, 1};
        }
        return new float[]{minX, maxX == minX ? minX + 1 : maxX, minY, maxY == minY ? minY + 1 : maxY};
    }

    private float xPosition(float x, float[] b) {
        float left = mExtraLeftOffset + 10, right = getWidth() - 60;
        return left + (x - b[0]) / (b[1] - b[0]) * (right - left);
    }

    private float yPosition(float y, float[] b) {
        float top = 20, bottom = getHeight() - 40;
        return bottom - (y - b[2]) / (b[3] - b[2]) * (bottom - top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            mPaint.setColor(0xFF999999);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        float[] b = bounds();
        mPaint.setTextSize(mXAxis.getTextSize() * getResources().getDisplayMetrics().density);
        mPaint.setColor(mXAxis.getTextColor());
        for (int x = (int) b[0]; x <= (int) b[1]; x++) {
            canvas.drawText(mXAxis.getFormattedLabel(x), xPosition(x, b), getHeight() - 10, mPaint);
        }
        if (mAxisRight.isEnabled()) {
            mPaint.setColor(mAxisRight.getTextColor());
            int n = Math.max(2, mAxisRight.getLabelCount());
            for (int i = 0; i < n; i++) {
                float y = b[2] + (b[3] - b[2]) * i / (n - 1);
                canvas.drawText(mAxisRight.getFormattedLabel(y), getWidth() - 55, yPosition(y, b), mPaint);
            }
        }
        for (IDataSet set : mData.getDataSets()) {
            mPaint.setColor(set.getColor());
            boolean line = set instanceof LineDataSet;
            if (line) {
                LineDataSet ls = (LineDataSet) set;
                mPaint.setStrokeWidth(ls.getLineWidth());
                mPaint.setPathEffect(ls.isDashedLineEnabled() ? new DashPathEffect(new float[]{ls.getDash()[0], ls.getDash()[1]}, ls.getDash()[2]) : null);
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = xPosition(e.getX(), b), py = yPosition(e.getY(), b);
                if (line && i > 0) {
                    Entry p = set.getEntryForIndex(i - 1);
                    canvas.drawLine(xPosition(p.getX(), b), yPosition(p.getY(), b), px, py, mPaint);
                } else if (!line) {
                    canvas.drawCircle(px, py, 6, mPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    String label = set.getValueFormatter() == null ? String.valueOf(e.getY()) : set.getValueFormatter().getFormattedValue(e.getY());
                    canvas.drawText(label, px, py - 8, mPaint);
                }
            }
            mPaint.setPathEffect(null);
        }
        if (mDrawMarkerViews && mMarkerView != null && mHighlight != null) {
            Entry e = entryAt(mData.getDataSets().get(mHighlight.getDataSetIndex()), mHighlight.getX());
            if (e != null) {
                mMarkerView.draw(canvas, xPosition(e.getX(), b), yPosition(e.getY(), b));
            }
        }
    }

    /** A tap highlights the nearest entry of the highlighted data set (the first when none is). */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && mHighlightPerTap) {
            float[] b = bounds();
            int index = mHighlight == null ? 0 : mHighlight.getDataSetIndex();
            List<IDataSet> sets = mData.getDataSets();
            if (index < sets.size()) {
                IDataSet set = sets.get(index);
                Entry best = null;
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    if (best == null || Math.abs(xPosition(e.getX(), b) - event.getX()) < Math.abs(xPosition(best.getX(), b) - event.getX())) {
                        best = e;
                    }
                }
                if (best != null) {
                    highlightValue(best.getX(), index);
                }
            }
        }
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
