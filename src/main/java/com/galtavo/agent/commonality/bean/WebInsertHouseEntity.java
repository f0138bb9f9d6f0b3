/*
 * Plain data holder for a list of id strings and a location type string; its private fields are
 * set and read only through getters and setters.
 */
package com.galtavo.agent.commonality.bean;

import java.util.List;

public class WebInsertHouseEntity {
    private List<String> idArr;
    private String locType;

    public List<String> getIdArr() {
        return idArr;
    }

    public String getLocType() {
        return locType;
    }

    public void setIdArr(List<String> idArr) {
        this.idArr = idArr;
    }

    public void setLocType(String locType) {
        this.locType = locType;
    }
}
