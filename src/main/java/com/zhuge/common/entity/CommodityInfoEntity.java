package com.zhuge.common.entity;

/**
 * Commodity details. Only DataBean is named, as the payload read through Result; no caller
 * reads its fields.
 */
public class CommodityInfoEntity {
    public static class DataBean {
    }
}
