/*
 * Plain holder for one shared-group entry: icon, group name, read number and share time, each kept
 * as a String with a getter and setter.
 */
package com.zhuge.common.entity;

public class VisitorWechatBean {
    private String groupIcon;
    private String groupName;
    /**
     * readNumber is a String, not a number, so counting or sorting by it needs explicit parsing.
     */
    private String readNumber;
    private String shareTime;

    public String getGroupIcon() {
        return groupIcon;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getReadNumber() {
        return readNumber;
    }

    public String getShareTime() {
        return shareTime;
    }

    public void setGroupIcon(String groupIcon) {
        this.groupIcon = groupIcon;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setReadNumber(String readNumber) {
        this.readNumber = readNumber;
    }

    public void setShareTime(String shareTime) {
        this.shareTime = shareTime;
    }

}
