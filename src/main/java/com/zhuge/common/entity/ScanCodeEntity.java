/*
 * Plain holder for the four string parameters taken from a scanned code: hash, type, house_type
 * and house_id.
 */
package com.zhuge.common.entity;

/**
 * 扫码获取参数实体类
 */

public class ScanCodeEntity {

    /**
     * hash : 编码
     * type : sales_house:售楼处客户扫码
     * house_type : xinfang:新房
     * house_id : 楼盘(楼栋，楼层)id
     */

    private String hash;
    private String type;
    private String house_type;
    private String house_id;

    /**
     * Getters and setters pass values through unchanged, so an absent parameter reads as null, not
     * as "" as in the other entities here.
     */
    public String getHash() {
        return hash;
    }

    public String getType() {
        return type;
    }

    public String getHouse_type() {
        return house_type;
    }

    public String getHouse_id() {
        return house_id;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }
}
