/*
 * Text view that draws an orange dashed line over its normal text, along the bottom padding edge,
 * from the left padding to the right padding. init builds the paint and a reusable path once.
 * onDraw resets that path to the current size on every draw, so the line follows layout changes.
 */
package com.galtavo.agent.secondhand.customers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DottedUnderlineTextView extends AppCompatTextView {

    public Path path;
    public Paint paint;

    public DottedUnderlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#FA891B"));
        // The stroke is 6 pixels wide and centred on the line, so with no bottom padding half of
        // it lies below the view's height.
        paint.setStrokeWidth(6f);
        paint.setAntiAlias(true);
        paint.setPathEffect(null); // 初始不设置虚线
        path = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();

        // 创建下划线路径
        path.reset();
        path.moveTo(left, bottom);
        path.lineTo(right, bottom);

        // 设置虚线效果
        paint.setPathEffect(new DashPathEffect(new float[]{10, 5}, 0));

        // 绘制虚线
        canvas.drawPath(path, paint);
    }
}
