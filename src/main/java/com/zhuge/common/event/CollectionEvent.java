/*
 * Carries a user type string and an int status; the constructor takes userType first, then status,
 * the reverse of the field order.
 */
package com.zhuge.common.event;

public class CollectionEvent {
    private int status;
    private String userType;

    public CollectionEvent(String userType,int status){
        this.userType = userType;
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public String getUserType() {
        return userType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
