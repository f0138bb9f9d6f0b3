/*
 * Parcelable contract for an image, giving its URL and int width and height.
 */
package com.zhuge.common.entity;

import android.os.Parcelable;

public interface IPosterImage extends Parcelable {

    String getImageUrl();

    int getImageWidth();

    int getImageHeight();

}
