/*
 * Lays child views out left to right and starts a new line whenever the next child would pass the
 * available width. onMeasure adds each child's measured size, margins and the magin spacing to
 * find the total height. onLayout repeats the same line breaking against getWidth() to place each
 * child. setData replaces all children with padded TextViews tagged with their search history
 * entry, and their clicks go to the OnItemClickListener.
 */
package com.galtavo.agent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhuge.common.bean.AddSearchHistory;
import com.zhuge.common.bean.SearchHistory;
import com.galtavo.agent.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 可自动换行的自定义LineWrapLayout
 */
public class LineWrapLayout extends ViewGroup {

    /**
     * 每行的View
     */
    private List<List<View>> mAllChildViews = new ArrayList<>();

    /**
     * 每行的高度
     */
    private List<Integer> mLineHeight = new ArrayList<>();

    private Context context;
    private int magin;
    private int textPadding;
    private int bgId;

    private OnItemClickListener clickListener;

    public LineWrapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.linewarplayout);
        // Reads attributes by position in the linewarplayout styleable. Index 1 gives magin and
        // index 2 gives textPadding, each defaulting to 20 pixels, and index 0 gives bgId,
        // defaulting to corner_background. The array is recycled once read.
        magin = (int) typedArray.getDimension(1, 20);
        textPadding = (int) typedArray.getDimension(2, 20);
        bgId = typedArray.getResourceId(0, R.drawable.corner_background);
        typedArray.recycle();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        //子View的宽度
        int childWidth;
        //子View的高度
        int childHeight;
        //当前的L
        int currentL;
        //当前的T
        int currentT;

        mAllChildViews.clear();
        mLineHeight.clear();

        int layoutWeight = getWidth();
        int currentLineWidth = 0;
        int currentLineHeight = 0;

        List<View> lineViews = new ArrayList<>();

        int childCount = getChildCount();

        for (int i = 0; i < childCount; ++i) {
            View child = getChildAt(i);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            childWidth = child.getMeasuredWidth();
            childHeight = child.getMeasuredHeight();

            //换行
            if (currentLineWidth + childWidth + params.leftMargin + params.rightMargin + magin > layoutWeight) {
                // Closes the current line when adding this child, with its margins and magin,
                // would exceed the width. For width 300, magin 20 and children 100 wide with no
                // margins, each needs 120, so the third child (120+120+120 = 360) starts line two.
                // A child wider than the whole width still triggers this on an empty line,
                // recording an empty line of height 0 before it.
                mLineHeight.add(currentLineHeight);
                mAllChildViews.add(lineViews);

                currentLineWidth = 0;
                currentLineHeight = 0;
                lineViews = new ArrayList<>();
            }

            currentLineWidth += childWidth + params.leftMargin + params.rightMargin + magin;
            currentLineHeight = Math.max(currentLineHeight, childHeight + params.topMargin + params.bottomMargin + magin);
            lineViews.add(child);
        }

        // The last line is never closed inside the loop, so it is stored here; with no children
        // this adds a single empty line.
        mLineHeight.add(currentLineHeight);
        mAllChildViews.add(lineViews);

        currentL = 0;
        currentT= 0;

        int lineCount = mAllChildViews.size();

        for (int i = 0; i < lineCount; ++i) {
            lineViews = mAllChildViews.get(i);
            currentLineHeight = mLineHeight.get(i);

            for (int j = 0; j < lineViews.size(); ++j) {
                View child = lineViews.get(j);

                MarginLayoutParams params = (MarginLayoutParams) lineViews.get(j).getLayoutParams();
                // magin is placed before each child and again inside its advance. In the 300-wide
                // example the first two children get left 20 and 140. The l and t arguments and
                // padding are not applied.
                int left = currentL + params.leftMargin + magin;
                int top = currentT + params.topMargin + magin;
                int bottom = top + child.getMeasuredHeight();
                int right = left + child.getMeasuredWidth();

                child.layout(left, top, right, bottom);

                currentL += child.getMeasuredWidth() + params.rightMargin + params.leftMargin + magin;
            }

            currentL = 0;
            // The next line starts below the tallest child of this line, counting its vertical
            // margins and magin.
            currentT += currentLineHeight;
         }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int layoutWidth = 0;
        int layoutHeigth = 0;

        int lineWidth = 0;
        int lineHeight = 0;

        int childWidth;
        int childHeight;

        int childCount = getChildCount();

        for (int i = 0; i < childCount; ++i) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
            childWidth = child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin + magin;
            childHeight = child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin + magin;

            //换行
            if (lineWidth + childWidth > widthSize) {
                // Same break rule as onLayout, but against the spec size. The finished line's
                // width feeds the widest-line maximum, its height is added to the total, and the
                // child opens the new line.
                layoutWidth = Math.max(lineWidth, layoutWidth);
                layoutHeigth += lineHeight;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }

        layoutWidth = Math.max(layoutWidth, lineWidth);
        layoutHeigth = Math.max(lineHeight + layoutHeigth, lineHeight);

        // Only an EXACTLY spec keeps its given size; otherwise the widest line and the summed line
        // heights are used.
        if (widthMode != MeasureSpec.EXACTLY) {
            widthSize = layoutWidth;
        }

        if (heightMode != MeasureSpec.EXACTLY) {
            heightSize = layoutHeigth;
        }

        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * Removes all children first, so a null or empty list leaves the layout empty. Each entry
     * becomes a TextView with textPadding on every side, the entry's word as text and the entry as
     * tag, and a bgId of 0 leaves the background unset. Clicks pass the TextView, so the listener
     * reads the entry back from its tag. setOnItemClickListener must be called before any tap.
     */
    public void setData(List<SearchHistory> data) {
        removeAllViews();
        if (data == null || data.isEmpty()) return;
        for (int i = 0; i < data.size(); i++) {
            TextView view = new TextView(context);
            view.setPadding(textPadding, textPadding, textPadding, textPadding);
            view.setText(data.get(i).getWord());
            view.setTag(data.get(i));
            if (bgId != 0)
                view.setBackgroundResource(bgId);
            view.setOnClickListener(v -> {
                clickListener.onClick(v);
            });
            addView(view);
        }
    }

    /**
     * Builds the same views from AddSearchHistory entries, tagging each view with its
     * AddSearchHistory.
     */
    public void setData(List<AddSearchHistory> data, boolean flag) {
        removeAllViews();
        if (data == null || data.isEmpty()) return;
        for (int i = 0; i < data.size(); i++) {
            TextView view = new TextView(context);
            view.setPadding(textPadding, textPadding, textPadding, textPadding);
            view.setText(data.get(i).getWord());
            view.setTag(data.get(i));
            if (bgId != 0)
                view.setBackgroundResource(bgId);
            view.setOnClickListener(v -> {
                clickListener.onClick(v);
            });
            addView(view);
        }
    }


    @Override
    public LayoutParams generateDefaultLayoutParams() {

        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnItemClickListener {
        void onClick(View view);
    }
}
