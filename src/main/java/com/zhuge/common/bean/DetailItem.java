/*
 * Holds one key/value row for a list adapter, which picks the row's layout from getItemType:
 * clickable rows report TYPE_CLICKABLE and the others TYPE_UNCLICKABLE. The two shorter
 * constructors chain into the five-argument one. Together they default isFill and clickable to
 * false and id to ID_DEFAULT.
 */
package com.zhuge.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DetailItem implements MultiItemEntity {
    public static final int TYPE_CLICKABLE = 0;
    public static final int TYPE_UNCLICKABLE = 1;
    /**
     * ID_DEFAULT and ID_BOROUGH share the value 4096. An item built without an id therefore has
     * the same getId result as one given ID_BOROUGH.
     */
    public static final int ID_DEFAULT = 4096;
    /**小区id*/
    public static final int ID_BOROUGH = 4096;

    /**
     * id, key, value, clickable and isFill all have setters, so every field can change after
     * construction.
     */
    private int id;
    private String key;
    private String value;
    private boolean clickable;
    private boolean isFill;

    public DetailItem(String key, String value) {
        this(key, value, false, false);
    }

    public DetailItem(String key, String value, boolean isFill, boolean clickable) {
        this(key, value, isFill, clickable, ID_DEFAULT);
    }

    public DetailItem(String key, String value, boolean isFill, boolean clickable, int id) {
        this.key = key;
        this.value = value;
        this.isFill = isFill;
        this.clickable = clickable;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public int getItemType() {
        // The type is worked out from clickable on each call rather than stored. After
        // setClickable(true), the next call returns 0 instead of 1.
        return clickable ? TYPE_CLICKABLE : TYPE_UNCLICKABLE;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isFill() {
        return isFill;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setFill(boolean fill) {
        isFill = fill;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
