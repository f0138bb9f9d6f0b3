/*
 * Carries two strings, a tab service type and a badge value; both are stored as text and null
 * until set, so an empty or null value reaches receivers unchanged.
 */
package com.zhuge.common.event;

public class NavCornerMarkerEvent {

    private String navItemServiceType; //上报那个tab显示角标
    private String cornerMarkerValue; //角标显示值

    public String getCornerMarkerValue() {
        return cornerMarkerValue;
    }

    public String getNavItemServiceType() {
        return navItemServiceType;
    }

    public void setCornerMarkerValue(String cornerMarkerValue) {
        this.cornerMarkerValue = cornerMarkerValue;
    }

    public void setNavItemServiceType(String navItemServiceType) {
        this.navItemServiceType = navItemServiceType;
    }
}
