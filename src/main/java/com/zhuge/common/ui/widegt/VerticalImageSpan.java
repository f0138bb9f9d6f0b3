/*
 * An ImageSpan that centres its drawable vertically on the text line. getSize reports the
 * drawable's width and reshapes the line's font metrics around the image. draw then translates the
 * canvas so the image sits midway between the line's top and bottom.
 */
package com.zhuge.common.ui.widegt;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class VerticalImageSpan extends ImageSpan {


    public VerticalImageSpan(Drawable d) {
        super(d);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        int transY = 0;

        // Centres within the line box: with top 0, bottom 60 and a drawable 40 high, transY = (60
        // - 40) / 2 + 0 = 10.
        transY = ((bottom - top) - b.getBounds().bottom) / 2 + top;

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();

    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        // fm is null when only the width is asked for. Otherwise the line is made to extend half
        // the image height plus a quarter of the font height above the baseline, and half the
        // height minus that quarter below it. For a 40-high image and a 20-high font this gives
        // ascent -25 and descent 15.
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int halfHeight = (rect.bottom - rect.top) / 2;
            int fontOffset = fontHeight / 4;
            int bottom = halfHeight - fontOffset;
            fm.ascent = -(halfHeight + fontOffset);
            fm.top = -(halfHeight + fontOffset);
            fm.bottom = bottom;
            fm.descent = bottom;
        }


        // The horizontal advance is the drawable's right bound.
        return rect.right;
    }
}
