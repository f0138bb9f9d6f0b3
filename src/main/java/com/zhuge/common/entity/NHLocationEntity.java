package com.zhuge.common.entity;

import java.io.Serializable;

/** A place near a new-home project: its order in the list, name and distance in metres. */
public class NHLocationEntity implements Serializable {
    private String orderNum;
    private String name;
    private String distance;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
