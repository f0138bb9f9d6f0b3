/*
 * Holds an uploaded image result, with its info text, URL and pixel size, and exposes it through
 * IPosterImage: getImageUrl returns result_url, and the image width and height getters return the
 * same values as getWidth and getHeight.
 */
package com.zhuge.common.entity;

import android.annotation.SuppressLint;
import android.os.Parcel;

@SuppressLint("ParcelCreator")
public class UploadEntity implements IPosterImage{

    /**
     * result_info :
     * result_url :
     * width :
     * height :
     */

    private String result_info;
    private String result_url;
    /**
     * Width and height are ints that start at 0, so a record whose size was never set reports 0
     * through getImageWidth and getImageHeight.
     */
    private int width;
    private int height;

    public String getResult_info() {
        return result_info;
    }

    public String getResult_url() {
        return result_url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setResult_info(String result_info) {
        this.result_info = result_info;
    }

    public void setResult_url(String result_url) {
        this.result_url = result_url;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public String getImageUrl() {
        return result_url;
    }

    @Override
    public int getImageWidth() {
        return width;
    }

    @Override
    public int getImageHeight() {
        return height;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
