/*
 * Read-only holder for the broker attached to an evaluation item. It has no setters, so only a
 * field-based mapper can fill it, and HouseEvalItemEntity exposes it through getBroker_info.
 */
package com.zhuge.common.entity;

public class HouseEvalBrokerEntity {

    private String company_name;
    private String phone;
    private String city;
    /**
     * The only non-String field; it is false whenever nothing sets it.
     */
    private boolean virtual_phone;
    private String broker_id;
    private String work_weixin_ewm;
    private String company_weixin_code;
    private String real_name;
    private String share_pic;
    /**
     * Kept as a String, so compare its text rather than treating it as a boolean.
     */
    private String is_pay;

    public String getBroker_id() {
        return broker_id;
    }

    public String getCity() {
        return city;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCompany_weixin_code() {
        return company_weixin_code;
    }

    public String getIs_pay() {
        return is_pay;
    }

    public String getPhone() {
        return phone;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getShare_pic() {
        return share_pic;
    }

    public String getWork_weixin_ewm() {
        return work_weixin_ewm;
    }

    public boolean isVirtual_phone() {
        return virtual_phone;
    }
}
