package com.zhuge.common.event;

/**
 * Posted when a customer's status changes, so customer lists reload.
 */
public class TouristEvent {
    private int status;
    private String userId;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
