/*
 * Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting): Chart, the view that keeps its data, legend,
 * highlight and marker, and hands taps to the marker or turns them into a highlight.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart extends ViewGroup {
    protected LineData mData;
    protected String mNoDataText = "";
    protected String mDescription = "Description";
    protected boolean mTouchEnabled = true;
    protected boolean mHighlightPerTap = true;
    protected boolean mDrawMarkerViews = true;
    protected MarkerView mMarkerView;
    protected Highlight mHighlight;
    protected final Legend mLegend = new Legend();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setData(LineData data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    /** Drops the data (and the highlight): the chart shows its no-data text. */
    public void clear() {
        mData = null;
        mHighlight = null;
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    public void setDescription(String desc) {
        mDescription = desc;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTap = enabled;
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

    public Legend getLegend() {
        return mLegend;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public Highlight getHighlighted() {
        return mHighlight;
    }

    /** Highlights the data set's entry at the x index (a negative index clears it) and refreshes the marker. */
    public void highlightValue(int xIndex, int dataSetIndex) {
        if (mData == null || xIndex < 0 || dataSetIndex < 0 || dataSetIndex >= mData.getDataSetCount()
                || !mData.isHighlightEnabled()) {
            mHighlight = null;
        } else {
            mHighlight = new Highlight(xIndex, dataSetIndex);
            Entry e = entryAt(mData.getDataSetByIndex(dataSetIndex), xIndex);
            if (mMarkerView != null && e != null) {
                mMarkerView.refreshContent(e, mHighlight);
            }
        }
        invalidate();
    }

    /** Shows the data at once (the stand-in does not animate). */
    public void animateX(int durationMillis) {
        invalidate();
    }

    protected static Entry entryAt(ILineDataSet set, int xIndex) {
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getXIndex() == xIndex) {
                return set.getEntryForIndex(i);
            }
        }
        return null;
    }

    /** The x index drawn nearest to the x position. */
    protected abstract int xIndexAt(float x);

    /** The y position of the value. */
    protected abstract float yPosition(float value);

    /** The x position of the x index. */
    protected abstract float xPosition(int xIndex);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (mMarkerView != null && mHighlight != null && mMarkerView.isTouch(event)) {
                mMarkerView.markViewClick();
            } else if (mHighlightPerTap) {
                highlightValue(xIndexAt(event.getX()), mHighlight == null ? 0 : mHighlight.getDataSetIndex());
            }
        }
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /** Draws the marker at the highlighted entry, when there is one. */
    protected void drawMarker(Canvas canvas) {
        if (!mDrawMarkerViews || mMarkerView == null || mHighlight == null || mData == null) {
            return;
        }
        Entry e = entryAt(mData.getDataSetByIndex(mHighlight.getDataSetIndex()), mHighlight.getXIndex());
        if (e != null) {
            mMarkerView.draw(canvas, xPosition(e.getXIndex()), yPosition(e.getVal()));
        }
    }
}
