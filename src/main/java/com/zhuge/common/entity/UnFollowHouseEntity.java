/*
 * Holds one house follow-up record: broker, house and city identifiers, several status codes, and
 * create and update times, all set through plain setters. Only id starts with a set value, the
 * NULL marker, so code can tell whether setId has stored a different value.
 */
package com.zhuge.common.entity;

/**
 * 房源未跟访（跟访失效或跟访到期）
 */

public class UnFollowHouseEntity {
    /**
     * -1 shifted left by 12 bits is -4096, a negative value that marks id as not yet set.
     */
    public static final int NULL = -1 << 12;
    private int id = NULL;
    private int broker_id;
    private int house_id;
    private String house_num;
    private String city;
    private int entrust_status;
    private int follow_status;
    private int dial_status;
    private int timeout_status;
    /**
     * Typed Object, so it holds a value of whatever type is set; callers must check the type
     * before casting.
     */
    private Object ctime;
    private int utime;

    public int getBroker_id() {
        return broker_id;
    }

    public void setBroker_id(int broker_id) {
        this.broker_id = broker_id;
    }

    public int getHouse_id() {
        return house_id;
    }

    public void setHouse_id(int house_id) {
        this.house_id = house_id;
    }

    public String getHouse_num() {
        return house_num;
    }

    public void setHouse_num(String house_num) {
        this.house_num = house_num;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getEntrust_status() {
        return entrust_status;
    }

    public void setEntrust_status(int entrust_status) {
        this.entrust_status = entrust_status;
    }

    public int getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }

    public int getDial_status() {
        return dial_status;
    }

    public void setDial_status(int dial_status) {
        this.dial_status = dial_status;
    }

    public int getTimeout_status() {
        return timeout_status;
    }

    public void setTimeout_status(int timeout_status) {
        this.timeout_status = timeout_status;
    }

    public Object getCtime() {
        return ctime;
    }

    public void setCtime(Object ctime) {
        this.ctime = ctime;
    }

    public int getUtime() {
        return utime;
    }

    public void setUtime(int utime) {
        this.utime = utime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
