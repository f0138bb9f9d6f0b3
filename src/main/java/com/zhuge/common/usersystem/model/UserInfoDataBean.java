/*
 * Wraps one BrokenInfo together with two token strings in a single Serializable bean. Each
 * accessor hands back its field as stored, with no null handling.
 */
package com.zhuge.common.usersystem.model;

import java.io.Serializable;

public class UserInfoDataBean implements Serializable{
    public static final long serialVersionUID = 42L;

    /**
     * Null until set; the getter returns this same instance.
     */
    private BrokenInfo broker_info;
    private String new_token;
    private String token;

    public BrokenInfo getBroker_info() {
        return broker_info;
    }

    public String getNew_token() {
        return new_token;
    }

    public String getToken() {
        return token;
    }

    public void setBroker_info(BrokenInfo broker_info) {
        this.broker_info = broker_info;
    }

    public void setNew_token(String new_token) {
        this.new_token = new_token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // Prints the nested BrokenInfo through its own toString.
        return "UserInfoDataBean{" +
                "broker_info=" + broker_info +
                ", new_token=" + new_token +
                ", token='" + token + '\'' +
                '}';
    }
}
