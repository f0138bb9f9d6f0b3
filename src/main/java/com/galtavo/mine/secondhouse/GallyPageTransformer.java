/*
 * Scales and rotates ViewPager pages by their offset from the centre. Scale is 1 minus the
 * absolute offset, but never below 0.9, and Y rotation is 20 degrees per unit of offset. At
 * position -0.05 a page gets scale 0.95 and rotation 1 degree.
 */
package com.galtavo.mine.secondhouse;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class GallyPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        float min = 0.9f;
        float factor = Math.max(min,1-Math.abs(position));
        float rotation = 20.0f * Math.abs(position);
        // Pages more than one width to the left get no new values and keep the transform they last
        // had.
        if (position < -1) {
        } else if (position < 0) {
            page.setScaleX(factor);
            page.setScaleY(factor);
            page.setRotationY(rotation);
        } else if (position >= 0 && position < 1) {
            page.setScaleX(factor);
            page.setScaleY(factor);
            page.setRotationY(-rotation);
        } else if (position >= 1) {
            page.setScaleX(factor);
            page.setScaleY(factor);
            page.setRotationY(-rotation);
        }
    }
}
