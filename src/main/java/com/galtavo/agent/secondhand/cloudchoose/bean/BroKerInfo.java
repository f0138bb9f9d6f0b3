/*
 * Holds one broker's profile and contact details, including company, name, picture, fee and
 * feedback. The class is Serializable, so it can be passed whole through Java serialization. It
 * offers two partial constructors and no no-argument one; anything a constructor does not set
 * stays null or 0 until a setter assigns it.
 */
package com.galtavo.agent.secondhand.cloudchoose.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization succeeds only if the list assigned to feedback_content is itself
 * serializable.
 */
public class BroKerInfo implements Serializable {
    private String company_name;
    private String broker_desc;
    /**
     * The int ids default to 0 when unset, so 0 cannot be told apart from a missing id.
     */
    private int broker_id;
    private String broker_name;
    private String broker_pic;
    private String broker_username;
    private int company_id;
    private String source_url;
    private String price_desc;
    private String phone_desc;
    /**
     * feedback_total is kept as text and is not derived from the size of feedback_content.
     */
    private String feedback_total;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * changes made through either side are shared.
     */
    private List<String> feedback_content;
    private int gov_id;
    private String fee;

    /**
     * Sets only company, broker name, source URL and fee. The other strings stay null and the ints
     * stay 0.
     */
    public BroKerInfo(String company_name, String broker_name, String source_url, String fee) {
        this.company_name = company_name;
        this.broker_name = broker_name;
        this.source_url = source_url;
        this.fee = fee;
    }

    /**
     * Sets only the company name. Every other field keeps its default.
     */
    public BroKerInfo(String company_name) {
        this.company_name = company_name;
    }

    public String getBroker_desc() {
        return broker_desc;
    }

    public int getBroker_id() {
        return broker_id;
    }

    public String getBroker_name() {
        return broker_name;
    }

    public String getBroker_pic() {
        return broker_pic;
    }

    public String getBroker_username() {
        return broker_username;
    }

    public int getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getFee() {
        return fee;
    }

    public List<String> getFeedback_content() {
        return feedback_content;
    }

    public String getFeedback_total() {
        return feedback_total;
    }

    public int getGov_id() {
        return gov_id;
    }

    public String getPhone_desc() {
        return phone_desc;
    }

    public String getPrice_desc() {
        return price_desc;
    }

    public String getSource_url() {
        return source_url;
    }

    public void setBroker_desc(String broker_desc) {
        this.broker_desc = broker_desc;
    }

    public void setBroker_id(int broker_id) {
        this.broker_id = broker_id;
    }

    public void setBroker_name(String broker_name) {
        this.broker_name = broker_name;
    }

    public void setBroker_pic(String broker_pic) {
        this.broker_pic = broker_pic;
    }

    public void setBroker_username(String broker_username) {
        this.broker_username = broker_username;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setFeedback_content(List<String> feedback_content) {
        this.feedback_content = feedback_content;
    }

    public void setFeedback_total(String feedback_total) {
        this.feedback_total = feedback_total;
    }

    public void setGov_id(int gov_id) {
        this.gov_id = gov_id;
    }

    public void setPhone_desc(String phone_desc) {
        this.phone_desc = phone_desc;
    }

    public void setPrice_desc(String price_desc) {
        this.price_desc = price_desc;
    }

    public void setSource_url(String source_url) {
        this.source_url = source_url;
    }
}
