/*
 * Stores the settings and current value of one input item: key, type, format and title, a chosen
 * value with its display text, a list of value/text options, an image list, year bounds as
 * strings, count bounds as ints and a placeholder. Each member has its own accessor pair, and
 * nothing checks one member against another.
 */
package com.zhuge.common.entity;

import java.util.List;

public class InputHouseVerifyFiles {
    private String key;
    private String type;
    private String format;
    private String title;
    private List<SelectListBean> list;
    private String value_text;
    private String value;
    /**
     * Year bounds are strings, unlike maxCount and minCount, so comparing them needs parsing by
     * the caller; nothing checks min_year against max_year.
     */
    private String max_year;
    private String min_year;

    public String getMax_year() {
        return max_year;
    }

    public void setMax_year(String max_year) {
        this.max_year = max_year;
    }

    public String getMin_year() {
        return min_year;
    }

    public void setMin_year(String min_year) {
        this.min_year = min_year;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue_text() {
        return value_text;
    }

    public void setValue_text(String value_text) {
        this.value_text = value_text;
    }

    /**
     * Null until setImg_list is called; the setter stores the caller's reference without copying.
     */
    private List<String> img_list;

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public List<String> getImg_list() {
        return img_list;
    }

    public void setImg_list(List<String> img_list) {
        this.img_list = img_list;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<SelectListBean> getList() {
        return list;
    }

    public void setList(List<SelectListBean> list) {
        this.list = list;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getMinCount() {
        return minCount;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public String getPlaceHolder() {
        return placeHolder;
    }

    public void setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder;
    }

    /**
     * Both counts are primitive ints and read 0 when unset, so a minCount of 0 cannot be told
     * apart from a missing value; no check keeps minCount at or below maxCount.
     */
    private int maxCount;
    private int minCount;
    private String placeHolder;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * One selectable option; its value and value_text mirror the outer pair, so a chosen option
     * can be copied across with the two matching setters.
     */
    public static class SelectListBean {
        private String value;
        private String value_text;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getValue_text() {
            return value_text;
        }

        public void setValue_text(String value_text) {
            this.value_text = value_text;
        }
    }
}
