package com.zhuge.common.entity;

/**
 * Broker house counts. Only DataBean is named, as the payload read through Result; no caller
 * reads its fields.
 */
public class BrokerHouseCountEntity {
    public static class DataBean {
    }
}
