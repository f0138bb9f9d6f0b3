package com.zhuge.common.entity;

/**
 * Commodity list. Only DataBean is named, as the payload read through Result; no caller reads
 * its fields.
 */
public class CommodityEntity {
    public static class DataBean {
    }
}
