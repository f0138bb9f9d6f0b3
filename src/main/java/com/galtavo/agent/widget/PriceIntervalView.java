/*
 * Draws a price-range chart: a diagonal line rising from the bottom-left corner to near the
 * top-right, a filled band between a quarter and three quarters of the width that marks the floor
 * and top reference prices, a labeled dot at each end, and a marker with a callout bubble for the
 * present price. setIntervalParams stores the prices and unit and invalidates. onDraw recomputes
 * angle, lowX and heightX from the current size on each pass, then calls calculationCurLocation,
 * which reads those fields, so it must run after them.
 */
package com.galtavo.agent.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.galtavo.agent.R;

public class PriceIntervalView extends View {
    private Paint paint, pathPaint;
    private int topPrice;
    private int floorPrice;
    private int presentPrice;
    /**
     * Dot radius in pixels; the present-price marker adds an outer ring of radius + 8.
     */
    private int radius = 10;
    /**
     * Top inset where the diagonal ends, and also the padding added to the callout bubble's width
     * and height.
     */
    private int offset = 50;
    /**
     * Slope of the diagonal in pixels of rise per pixel of x, set in onDraw before any marker
     * position is computed.
     */
    private float angle;
    private int lowX;
    private int heightX;
    private String unit = "m²";
    private TextPaint textPaint;

    public PriceIntervalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The other prices start at 0, so until setIntervalParams is called, presentPrice is 0 and
        // no marker is drawn.
        topPrice = 10;
        paint = new Paint();
        pathPaint = new Paint();
        textPaint = new TextPaint();
        textPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.micro_micro));
        textPaint.setStrokeWidth(3);
        paint.setAntiAlias(true);
        pathPaint.setAntiAlias(true);
        textPaint.setAntiAlias(true);
        textPaint.setColor(getResources().getColor(R.color.color_FF878787));
        paint.setColor(getResources().getColor(R.color.color_1A66FF));
        pathPaint.setColor(Color.parseColor("#FFECD5"));
    }

    private void calculationCurLocation(Canvas canvas) {
        // A present price of 0 means no marker or callout is drawn.
        if (0 == presentPrice) return;
        int x1;
        int y1;
        if (presentPrice < floorPrice) {//低于区间的价格
            // Below the range, the marker sits 10% of the band width left of the floor point; for
            // a width of 400 that is 100 - 200 * 0.1 = 80.
            x1 = (int) (lowX - (heightX - lowX) * 0.1);
            // Each case places the marker on the diagonal, where y = height - angle * x.
            y1 = (int) (getHeight() - angle * (x1));
        } else if (presentPrice <= topPrice) {//区间内的价格
            // Inside the range, x is interpolated linearly; for floor 100, top 200, present 150
            // and width 400, x = 100 + 200 * 0.5 = 200. Equal floor and top use the middle, which
            // avoids division by zero.
            x1 = (int) (lowX + (heightX - lowX) * (topPrice == floorPrice ? 0.5f : (float)(presentPrice - floorPrice) / (float)(topPrice - floorPrice)));
            y1 = (int) (getHeight() - angle * (x1));
        } else {//高于区间内的价格
            // Above the range, the marker sits the same 10% to the right of the top point; for a
            // width of 400 that is 320.
            x1 = (int) (heightX + (heightX - lowX) * 0.1);
            y1 = (int) (getHeight() - angle * (x1));
        }
        paint.setColor(Color.parseColor("#99FA891B"));
        canvas.drawCircle(x1, y1, radius + 8, paint);
        // paint is shared with the diagonal and the end dots, so its color is restored after the
        // ring is drawn.
        paint.setColor(getResources().getColor(R.color.color_1A66FF));
        canvas.drawCircle(x1, y1, radius, paint);
        String curPrice = presentPrice + "元/" + unit + "\r\n当前单价";
        Rect bounds = new Rect();
        String text = presentPrice + "元/" + unit;
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        // The span ends are the length of the number and the length of number plus unit; for 150
        // and "m²" they are 3 and 7, so only "150" is bold and enlarged, and only the first line
        // is colored.
        SpannableString ss = getSpannableString(curPrice, (presentPrice + "").length(), (presentPrice + "元/" + unit).length(), getResources().getColor(R.color.color_1A66FF), (int) textPaint.getTextSize());
        // Lines wrap at 300 pixels; the line break in the text puts the caption on its own line.
        StaticLayout curLayout = new StaticLayout(ss, textPaint, 300, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        int textlayoutH = curLayout.getHeight();
        // Only the first line's width is measured, and it sets the bubble width.
        float measureText = textPaint.measureText(ss, 0, (presentPrice + "元/" + unit).length());

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.outWidth = (int) (measureText + offset);
        opts.outHeight = offset + textlayoutH;
        // The bubble background is scaled to the first line's width plus offset and the layout
        // height plus offset.
        Bitmap bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.interval_textview_bg, opts), (int) (measureText + offset), offset + textlayoutH, true);

        // The bubble is centered on the marker, with its bottom edge at the top of the outer ring.
        canvas.drawBitmap(bitmap, x1 - bitmap.getWidth() / 2, y1 - bitmap.getHeight() - (radius + 8), paint);
        canvas.save();
        // With offset 50, the text starts 15 pixels inside the bubble's left edge and ends 10
        // pixels above its bottom edge.
        canvas.translate(x1 - measureText / 2 - 10, y1 - (radius + 8) - textlayoutH - 10);
        curLayout.draw(canvas);
        canvas.restore();
    }

    /**
     * Makes the price bold and larger, and colors the price with its unit.
     */
    @NonNull
    private SpannableString getSpannableString(String str, int unitStart, int unitEnd, int color, int textSize) {
        SpannableString spannableString = new SpannableString(str);
        StyleSpan span = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(span, 0, unitStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) (textSize * 1.3));
        spannableString.setSpan(sizeSpan, 0, unitStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(colorSpan, 0, unitEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The diagonal runs from (0, height) to (width, offset); a 400 by 250 view gives angle
        // (250 - 50) / 400 = 0.5.
        angle = (float) (getHeight() - offset) / (float) (getWidth());
        canvas.drawLine(0, getHeight(), getWidth(), offset, paint);
        lowX = getWidth() / 4;
        // With that 400 by 250 view, the floor point is (100, 200) and the top point is (300,
        // 100).
        int lowY = (int) (getHeight() - lowX * angle);
        heightX = getWidth() * 3 / 4;
        int heightY = (int) (getHeight() - heightX * angle);
        // The path runs from the floor dot up to the top inset, across, and down to the top dot. A
        // filled path closes itself, so this shades the area above the diagonal between the two x
        // positions.
        Path path = new Path();
        path.moveTo(lowX, lowY);
        path.lineTo(lowX, offset);
        path.lineTo(heightX, offset);
        path.lineTo(heightX, heightY);
        canvas.drawPath(path, pathPaint);
        canvas.drawCircle(lowX, lowY, radius, paint);
        canvas.drawCircle(heightX, heightY, radius, paint);
        String floorPriceStr = floorPrice + "元/" + unit + "\r\n最低参考价";
        String topPriceStr = topPrice + "元/" + unit + "\r\n最高参考价";
        SpannableString floorLayoutString = getSpannableString(floorPriceStr, (floorPrice + "").length(), (floorPrice + "元/" + unit).length(), getResources().getColor(R.color.color_FF333333), (int) textPaint.getTextSize());
        StaticLayout floorPriceLayout = new StaticLayout(floorLayoutString, textPaint, 300, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        SpannableString topLayoutString = getSpannableString(topPriceStr, (topPrice + "").length(), (topPrice + "元/" + unit).length(), getResources().getColor(R.color.color_FF333333), (int) textPaint.getTextSize());
        StaticLayout topPriceLayout = new StaticLayout(topLayoutString, textPaint, 300, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        canvas.save();
        // The second translate is relative to the first, so the top label lands 5 pixels below the
        // top dot, just as the floor label does below the floor dot.
        canvas.translate(lowX, lowY + 5);
        floorPriceLayout.draw(canvas);
        canvas.translate(heightX - lowX, heightY - lowY);
        topPriceLayout.draw(canvas);
        canvas.restore();
        // The marker is drawn last so it sits above the band, dots and labels.
        calculationCurLocation(canvas);
    }

    /**
     * Uses "m²" as the unit.
     */
    public void setIntervalParams(int topPrice, int floorPrice, int presentPrice) {
        setIntervalParams(topPrice, floorPrice, presentPrice, "m²");
    }

    public void setIntervalParams(int topPrice, int floorPrice, int presentPrice, String unit) {
        this.topPrice = topPrice;
        this.floorPrice = floorPrice;
        this.presentPrice = presentPrice;
        this.unit = unit;
        invalidate();
    }
}
