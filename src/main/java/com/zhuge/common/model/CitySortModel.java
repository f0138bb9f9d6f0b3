/*
 * Pairs an OpenCity with a sortLetters string; both are stored as given, and this class does no
 * checking or sorting of its own.
 */
package com.zhuge.common.model;

import com.zhuge.common.bean.OpenCity;

public class CitySortModel {
    private OpenCity city; // 显示的数据
    private String sortLetters; // 显示数据拼音的首字母

    public OpenCity getCity() {
        return city;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setCity(OpenCity city) {
        this.city = city;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
