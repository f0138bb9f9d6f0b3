package com.zhuge.common.entity;

/**
 * Whether the broker may add houses in this city (payload of controlBrokerOfCity). A flag of 0
 * means that part of the profile is still missing, and verify_notice says what to fill in.
 */
public class AgentVerifyEntity {
    private int is_verify;
    private int business_verify;
    private String verify_notice;

    public int getIs_verify() {
        return is_verify;
    }

    public int getBusiness_verify() {
        return business_verify;
    }

    public String getVerify_notice() {
        return verify_notice;
    }
}
