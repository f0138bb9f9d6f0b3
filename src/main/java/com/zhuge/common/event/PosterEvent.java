/*
 * Carries a list of Bitmaps and one default Bitmap; both are stored by reference, so sender and
 * receivers share the same images and list, and either may be null.
 */
package com.zhuge.common.event;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class PosterEvent {
    private ArrayList<Bitmap> bitmaps;
    private Bitmap defaultUrlBitmap;

    public ArrayList<Bitmap> getBitmaps() {
        return bitmaps;
    }

    public Bitmap getDefaultUrlBitmap() {
        return defaultUrlBitmap;
    }

    public void setBitmaps(ArrayList<Bitmap> bitmaps) {
        this.bitmaps = bitmaps;
    }

    public void setDefaultUrlBitmap(Bitmap defaultUrlBitmap) {
        this.defaultUrlBitmap = defaultUrlBitmap;
    }
}
