package com.zhuge.common.entity;

import java.io.Serializable;

/** One line of a project's basic information: its name and value. */
public class BoroughBasicInfo implements Serializable {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
