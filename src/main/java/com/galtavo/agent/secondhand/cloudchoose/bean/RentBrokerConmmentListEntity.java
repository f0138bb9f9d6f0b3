/*
 * Holds one broker comment entry: broker and company details, a creation time, header picture,
 * house description and source URL. It also holds a list of CommentList key/value pairs. There is
 * no logic, only getters and setters. Only the nested CommentList implements Serializable; the
 * outer class does not.
 */
package com.galtavo.agent.secondhand.cloudchoose.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class RentBrokerConmmentListEntity {

    private String broker_desc;
    private String broker_name;
    private String broker_pic;
    private String broker_username;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * the holder and the caller share one list. The list is null until it is set.
     */
    private ArrayList<CommentList> comment_list;
    private int company_id;
    private String company_name;
    /**
     * A primitive long, so an absent time reads as 0 and cannot be told apart from a real 0.
     */
    private long create_time;
    private String header_pic;
    private String house_desc;
    private String source_url;

    public String getBroker_desc() {
        return broker_desc;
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

    public ArrayList<CommentList> getComment_list() {
        return comment_list;
    }

    public int getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getHeader_pic() {
        return header_pic;
    }

    public String getHouse_desc() {
        return house_desc;
    }

    public String getSource_url() {
        return source_url;
    }

    public void setBroker_desc(String broker_desc) {
        this.broker_desc = broker_desc;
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

    public void setComment_list(ArrayList<CommentList> comment_list) {
        this.comment_list = comment_list;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setHeader_pic(String header_pic) {
        this.header_pic = header_pic;
    }

    public void setHouse_desc(String house_desc) {
        this.house_desc = house_desc;
    }

    public void setSource_url(String source_url) {
        this.source_url = source_url;
    }

    /**
     * One key/value pair from a comment, both plain strings. Since it is Serializable, a list of
     * these can be serialized apart from its enclosing entry.
     */
    public static class CommentList implements Serializable {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
