package com.zhuge.common.model;

import java.io.Serializable;

/**
 * One row of a package order: the phone the package is for and the package name. Serializable
 * because the list travels to the settlement page.
 */
public class Settlement implements Serializable {
    private String phone;
    private String settlement;

    /**
     * Whether the phone may still be edited.
     */
    private boolean enable;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSettlement() {
        return settlement;
    }

    public void setSettlement(String settlement) {
        this.settlement = settlement;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
