package com.zhuge.common.entity;

/**
 * One choice of a filter list: its text (key) and whether it is ticked.
 */
public class KeyValue {
    private String key;
    private boolean checked;

    public String getKey() {
        return key;
    }

    public boolean isChecked() {
        return checked;
    }
}
