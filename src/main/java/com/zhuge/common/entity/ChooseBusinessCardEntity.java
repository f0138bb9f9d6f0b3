/*
 * Mutable holder for a selectable item: a String id, an int image value and two boolean flags,
 * which start false until their setters run.
 */
package com.zhuge.common.entity;

public class ChooseBusinessCardEntity {
    private String id;
    private int imgUrl;
    private boolean isFree;
    private boolean isChecked;

    public String getId() {
        return id;
    }

    public int getImgUrl() {
        return imgUrl;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isFree() {
        return isFree;
    }

    /**
     * The is/set boolean accessor pattern makes JavaBeans introspection see the property as
     * checked, not isChecked.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(int imgUrl) {
        this.imgUrl = imgUrl;
    }
}
