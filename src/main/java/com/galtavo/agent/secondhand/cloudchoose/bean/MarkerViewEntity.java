package com.galtavo.agent.secondhand.cloudchoose.bean;

import java.io.Serializable;

/**
 * One line of the time machine chart's marker: the line's label and its value at the touched point
 * (already joined with its unit). Serializable because TimeMachineDialogFragment passes the list in
 * its arguments.
 */
public class MarkerViewEntity implements Serializable {
    private String name;
    private String unitPrice;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }
}
