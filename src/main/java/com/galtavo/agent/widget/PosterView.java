/*
 * Renders a given view into a bitmap by making it this layout's only child and handing it to
 * FileUtils.getViewBitmap.
 */
package com.galtavo.agent.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.zhuge.common.tools.utils.FileUtils;

public class PosterView extends RelativeLayout {
    public static final int POSTER_TYPE_1 = 1;
    public static final int POSTER_TYPE_2 = 2;

    public PosterView(Context context) {
        super(context);
    }

    public PosterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PosterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Any previous poster view is removed first. The passed view must not already have a parent,
     * because addView throws IllegalStateException for a child that has one.
     */
    public Bitmap getPoster(View view) {
        removeAllViews();
        addView(view);
        return FileUtils.getViewBitmap(view);
    }
}
