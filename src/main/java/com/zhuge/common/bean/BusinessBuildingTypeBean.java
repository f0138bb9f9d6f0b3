package com.zhuge.common.bean;

/**
 * A business building's deal type in the house list's menu: id "1" sale (出售), "2" rent (出租).
 */
public class BusinessBuildingTypeBean {
    private String id;
    private String name;

    public BusinessBuildingTypeBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
