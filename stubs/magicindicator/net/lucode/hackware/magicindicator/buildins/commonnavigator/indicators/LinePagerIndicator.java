package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import indicator.PagerListener;
import model.PositionData;

/**
 * Stand-in for MagicIndicator's LinePagerIndicator: a line along the bottom under the selected
 * title that slides with the pager; in MODE_WRAP_CONTENT it is as wide as the title's text,
 * otherwise as wide as the whole title.
 */
public class LinePagerIndicator extends View implements PagerListener {

    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineHeight;
    private int mode;
    private int[] colors = {Color.BLACK};
    private List<PositionData> positions = new ArrayList<>();
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setColors(int... colors) {
        if (colors != null && colors.length > 0) {
            this.colors = colors;
        }
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (offset == 0f) {
            this.position = position;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onDataSetChanged(List<PositionData> dataSet) {
        positions = dataSet;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions == null || positions.isEmpty()) {
            return;
        }
        int last = positions.size() - 1;
        PositionData current = positions.get(Math.max(0, Math.min(position, last)));
        PositionData next = positions.get(Math.max(0, Math.min(position + 1, last)));
        float left = mode == MODE_WRAP_CONTENT
                ? current.contentLeft + (next.contentLeft - current.contentLeft) * offset
                : current.left + (next.left - current.left) * offset;
        float right = mode == MODE_WRAP_CONTENT
                ? current.contentRight + (next.contentRight - current.contentRight) * offset
                : current.right + (next.right - current.right) * offset;
        paint.setColor(colors[Math.max(0, position) % colors.length]);
        canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), paint);
    }
}
