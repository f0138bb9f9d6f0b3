/*
 * Models a response envelope made of code, error, message and one nested DataBean, which holds a
 * list of BrokerSourceListBean records and a separate list of logo strings. The envelope declares
 * its own status fields, and only the two nested classes are Serializable, so a DataBean can be
 * passed on without the envelope. Each accessor stores or returns the reference it is given, with
 * no copying or checks.
 */
package com.zhuge.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Describe:独家的分分享房源
 */
public class SeprateRecomEntity {

    /**
     * code and error are primitive ints, so an unset value reads 0 and cannot be told apart from
     * an explicit 0.
     */
    private int code;
    private int error;
    private String message;
    /**
     * Stays null until setData is called; getData does not create an empty DataBean.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Java serialization of this class also writes both lists, so the List implementations stored
     * in them must be Serializable or writeObject throws NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private List<BrokerSourceListBean> broker_source_list;
        /**
         * This list is separate from broker_source_list; nothing ties the order or length of the
         * logos to the records.
         */
        private List<String> source_company_logos;

        /**
         * Returns the live list, so adding or removing items changes this DataBean's own contents;
         * the result is null if the list was never set.
         */
        public List<BrokerSourceListBean> getBroker_source_list() {
            return broker_source_list;
        }

        public List<String> getSource_company_logos() {
            return source_company_logos;
        }

        public void setBroker_source_list(List<BrokerSourceListBean> broker_source_list) {
            this.broker_source_list = broker_source_list;
        }

        public void setSource_company_logos(List<String> source_company_logos) {
            this.source_company_logos = source_company_logos;
        }

        /**
         * Each record is a flat set of Strings, including owner and broker contact fields; none of
         * them is parsed, trimmed or checked for emptiness.
         */
        public static class BrokerSourceListBean implements Serializable {

            private String source;
            private String city;
            private String gov_id;
            private String source_logo;
            private String source_name;
            private String renzheng;
            private String house_source_desc;
            private String broker_id;
            private String owner_name;
            private String owner_phone;
            private String pay_type;

            private String service_phone;
            /**
             * receive_status is a String, not a number or boolean, so a status check must compare
             * text with equals.
             */
            private String receive_status;
            private String small_logo_url;

            public String getBroker_id() {
                return broker_id;
            }

            public String getCity() {
                return city;
            }

            public String getGov_id() {
                return gov_id;
            }

            public String getHouse_source_desc() {
                return house_source_desc;
            }

            public String getOwner_name() {
                return owner_name;
            }

            public String getOwner_phone() {
                return owner_phone;
            }

            public String getReceive_status() {
                return receive_status;
            }

            public String getRenzheng() {
                return renzheng;
            }

            public String getSmall_logo_url() {
                return small_logo_url;
            }

            public String getSource() {
                return source;
            }

            public String getSource_logo() {
                return source_logo;
            }

            public String getSource_name() {
                return source_name;
            }

            public void setBroker_id(String broker_id) {
                this.broker_id = broker_id;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setGov_id(String gov_id) {
                this.gov_id = gov_id;
            }

            public void setHouse_source_desc(String house_source_desc) {
                this.house_source_desc = house_source_desc;
            }

            public void setOwner_name(String owner_name) {
                this.owner_name = owner_name;
            }

            public void setOwner_phone(String owner_phone) {
                this.owner_phone = owner_phone;
            }

            public void setReceive_status(String receive_status) {
                this.receive_status = receive_status;
            }

            public void setRenzheng(String renzheng) {
                this.renzheng = renzheng;
            }

            public void setSmall_logo_url(String small_logo_url) {
                this.small_logo_url = small_logo_url;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setSource_logo(String source_logo) {
                this.source_logo = source_logo;
            }

            public void setSource_name(String source_name) {
                this.source_name = source_name;
            }
        }
    }
}
