/*
 * Serializable holder for one location fix: a city name, latitude and longitude as doubles, an int
 * location type and an update time kept as a String.
 */
package com.zhuge.common.model;

import java.io.Serializable;

public class Location implements Serializable {
    /**
     * Fixed at 42L so serialized copies stay readable while fields change compatibly; changing
     * this value makes older serialized instances fail to deserialize.
     */
    public static final long serialVersionUID = 42L;

    private String city;
    private double mLatitude;// 纬度
    private double mLongitude;// 经度
    private int mLocType;
    private String mTime;// 更新时间

    public String getCity() {
        return city;
    }

    public double getmLatitude() {
        return mLatitude;
    }

    public int getmLocType() {
        return mLocType;
    }

    public double getmLongitude() {
        return mLongitude;
    }

    public String getmTime() {
        return mTime;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setmLatitude(double mLatitude) {
        this.mLatitude = mLatitude;
    }

    public void setmLocType(int mLocType) {
        this.mLocType = mLocType;
    }

    public void setmLongitude(double mLongitude) {
        this.mLongitude = mLongitude;
    }

    public void setmTime(String mTime) {
        this.mTime = mTime;
    }
}
