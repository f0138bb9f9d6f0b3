/*
 * Carries a chosen house id and optionally a fromType; the one-argument constructor leaves
 * fromType null, so receivers must allow for it, and both fields stay changeable through setters.
 */
package com.zhuge.common.event;

/**
 * 添加源数据： 选择源后返回重刷新列表时间
 */
public class ChooseHouseEvent {
    private String houseId;

    private String fromType;

    public  ChooseHouseEvent(String houseId){
        this.houseId = houseId;
    }

    public ChooseHouseEvent(String houseId, String fromType) {
        this.houseId = houseId;
        this.fromType = fromType;
    }

    public String getFromType() {
        return fromType;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }
}
