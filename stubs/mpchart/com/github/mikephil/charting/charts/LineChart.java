/*
 * Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting): LineChart, draws its grid, axes, labels, lines,
 * circles, legend and marker on its canvas.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends Chart {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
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

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    private float px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private float yMax() {
        return mAxisLeft.getAxisMaximum(mData == null ? 1 : mData.getYMax());
    }

    private float yMin() {
        return mAxisLeft.getAxisMinimum(mData == null ? 0 : mData.getYMin());
    }

    @Override
    protected float xPosition(int xIndex) {
        int count = mData == null ? 0 : mData.getXValCount();
        float left = mViewPortHandler.contentLeft();
        return count <= 1 ? left : left + mViewPortHandler.contentWidth() * xIndex / (count - 1);
    }

    @Override
    protected float yPosition(float value) {
        float range = yMax() - yMin();
        float share = range == 0 ? 0 : (value - yMin()) / range;
        return mViewPortHandler.contentBottom() - mViewPortHandler.contentHeight() * share;
    }

    @Override
    protected int xIndexAt(float x) {
        int count = mData == null ? 0 : mData.getXValCount();
        if (count <= 1 || mViewPortHandler.contentWidth() <= 0) {
            return 0;
        }
        int index = Math.round((x - mViewPortHandler.contentLeft()) * (count - 1) / mViewPortHandler.contentWidth());
        return Math.max(0, Math.min(count - 1, index));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textSize = px(mXAxis.getTextSize());
        float legendHeight = mLegend.isEnabled() ? px(mLegend.getTextSize()) * 2 : 0;
        mViewPortHandler.setChartDimens(getWidth(), getHeight(), px(60), px(10), px(10), textSize * 2 + legendHeight);
        if (mData == null) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            mPaint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        // grid and left labels
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1f);
        int labels = mAxisLeft.getLabelCount();
        for (int i = 0; i < labels; i++) {
            float value = yMin() + (yMax() - yMin()) * i / (labels - 1);
            float y = yPosition(value);
            if (mAxisLeft.isDrawGridLinesEnabled()) {
                mPaint.setColor(mAxisLeft.getGridColor());
                mPaint.setPathEffect(mAxisLeft.getGridDash() == null ? null : new DashPathEffect(new float[]{mAxisLeft.getGridDash()[0], mAxisLeft.getGridDash()[1]}, mAxisLeft.getGridDash()[2]));
                canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mPaint);
            }
            mPaint.setPathEffect(null);
            if (mAxisLeft.isEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mAxisLeft.getTextColor());
                mPaint.setTextSize(px(mAxisLeft.getTextSize()));
                canvas.drawText(mAxisLeft.getFormattedLabel(value), 0, y, mPaint);
                mPaint.setStyle(Paint.Style.STROKE);
            }
        }
        // x axis line and labels
        mPaint.setColor(mXAxis.getAxisLineColor());
        canvas.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mXAxis.getTextColor());
        mPaint.setTextSize(textSize);
        for (int i = 0; i < mData.getXValCount(); i += mXAxis.getLabelsToSkip() + 1) {
            canvas.drawText(mData.getXVals().get(i), xPosition(i), mViewPortHandler.contentBottom() + textSize * 1.5f, mPaint);
        }
        // lines and circles
        for (ILineDataSet set : mData.getDataSets()) {
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) {
                    path.moveTo(xPosition(e.getXIndex()), yPosition(e.getVal()));
                } else {
                    path.lineTo(xPosition(e.getXIndex()), yPosition(e.getVal()));
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(px(set.getLineWidth()));
            mPaint.setColor(set.getColor());
            canvas.drawPath(path, mPaint);
            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getCircleColor(0));
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    canvas.drawCircle(xPosition(e.getXIndex()), yPosition(e.getVal()), px(set.getCircleRadius()) / 2, mPaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        mPaint.setColor(Color.WHITE);
                        canvas.drawCircle(xPosition(e.getXIndex()), yPosition(e.getVal()), px(set.getCircleRadius()) / 4, mPaint);
                        mPaint.setColor(set.getCircleColor(0));
                    }
                }
            }
        }
        // legend
        if (mLegend.isEnabled()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextSize(px(mLegend.getTextSize()));
            float x = mViewPortHandler.contentLeft();
            float y = getHeight() - px(mLegend.getTextSize()) / 2;
            for (ILineDataSet set : mData.getDataSets()) {
                mPaint.setColor(set.getColor());
                canvas.drawCircle(x, y - px(mLegend.getTextSize()) / 3, px(mLegend.getFormSize()) / 2, mPaint);
                mPaint.setColor(mLegend.getTextColor());
                String label = set.getLabel() == null ? "" : set.getLabel();
                canvas.drawText(label, x + px(8), y, mPaint);
                x += px(8) + mPaint.measureText(label) + px(mLegend.getXEntrySpace());
            }
        }
        drawMarker(canvas);
    }
}
