/*
 * Holds four range bounds as strings, min and max plus new_min and new_max, set together by the
 * constructor and changeable one at a time through setters.
 */
package com.zhuge.common.entity;

public class SelectableCityAreaRangeEntity {

    private String min;
    private String max;
    private String new_min;
    private String new_max;

    /**
     * All four parameters are Strings in a fixed order, so swapping two arguments still compiles;
     * no numeric check or min-before-max rule is enforced.
     */
    public SelectableCityAreaRangeEntity(String min, String max, String new_min, String new_max) {
        this.min = min;
        this.max = max;
        this.new_min = new_min;
        this.new_max = new_max;
    }

    public String getMax() {
        return max;
    }

    public String getMin() {
        return min;
    }

    public String getNew_max() {
        return new_max;
    }

    public String getNew_min() {
        return new_min;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setNew_max(String new_max) {
        this.new_max = new_max;
    }

    public void setNew_min(String new_min) {
        this.new_min = new_min;
    }
}
