/*
 * Pairs a display title with a key and a selection flag. The constructor takes title, isSelected
 * and key in that order, which differs from the field order.
 */
package com.zhuge.common.bean;

public class HousePublishSelectItemBean {
    private String title;
    private String key;
    /**
     * isSelected is a boxed Boolean, so getSelected can return null. Using that directly in a
     * condition unboxes it and throws NullPointerException.
     */
    private Boolean isSelected;

    public HousePublishSelectItemBean(String title, Boolean isSelected, String key) {
        this.title = title;
        this.key = key;
        this.isSelected = isSelected;
    }

    public String getKey() {
        return key;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public String getTitle() {
        return title;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
