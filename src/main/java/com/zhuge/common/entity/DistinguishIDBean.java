package com.zhuge.common.entity;

/**
 * Name and number read from an ID card photo. Either may be empty when recognition failed.
 */
public class DistinguishIDBean {
    private String name;
    private String num;

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }
}
