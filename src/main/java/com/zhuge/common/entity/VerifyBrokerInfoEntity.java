/*
 * Carries three strings for checking a broker's identity: a real name, an ID card number and an
 * employment number. They are stored and returned as given, with no format check, and stay null
 * until set.
 */
package com.zhuge.common.entity;

public class VerifyBrokerInfoEntity {

    /**
     * verify_real_name : abc
     * verify_id_card : 0101012828
     * employment_num : 12345678
     */

    private String verify_real_name;
    private String verify_id_card;
    private String employment_num;

    public String getVerify_real_name() {
        return verify_real_name;
    }

    public String getVerify_id_card() {
        return verify_id_card;
    }

    public String getEmployment_num() {
        return employment_num;
    }

    public void setVerify_real_name(String verify_real_name) {
        this.verify_real_name = verify_real_name;
    }

    public void setVerify_id_card(String verify_id_card) {
        this.verify_id_card = verify_id_card;
    }

    public void setEmployment_num(String employment_num) {
        this.employment_num = employment_num;
    }
}
