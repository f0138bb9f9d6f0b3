/*
 * Pairs a type string with a houseId string; both stay null unless set, as no constructor takes
 * them.
 */
package com.zhuge.common.event;

public class AddHouseIdEvent {
    private String type;
    private String houseId;
    public String getHouseId() {
        return houseId;
    }

    public String getType() {
        return type;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
