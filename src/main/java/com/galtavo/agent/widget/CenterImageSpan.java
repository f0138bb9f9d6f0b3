/*
 * An ImageSpan whose draw positions the drawable against the text line. With ALIGN_BASELINE the
 * image sits on the baseline. Any other alignment centres it between the font's ascent and
 * descent.
 */
package com.galtavo.agent.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterImageSpan extends ImageSpan {

    public CenterImageSpan(Context context, Bitmap b, int verticalAlignment) {
        super(context, b, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        // save and restore keep the translation from leaking into the drawing of the following
        // text.
        canvas.save();
        int transY = bottom - b.getBounds().bottom;
        if (mVerticalAlignment == ALIGN_BASELINE) {
            transY -= paint.getFontMetricsInt().descent;
        }
        else {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            // For example, y=100, ascent -30, descent 8 give a midpoint of 89. A 20px-high
            // drawable then gets transY 79 and spans 79 to 99, centred on 89.
            transY = (y + fmPaint.descent + y + fmPaint.ascent) / 2 - b.getBounds().bottom / 2;
        }
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();

    }

}
