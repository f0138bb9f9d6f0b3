/*
 * Holds a JSON response whose envelope carries code, error and message, plus a nested data object
 * that wraps a list of per-house broker records. parseJson builds the whole tree in one Gson call.
 * Gson fills the private fields by reflection and matches JSON keys to field names, so the
 * snake_case names in DataBean are the wire keys. Callers then read the result through the
 * getters: the response, then getData, then that object's getData list. Any step can be null when
 * its key was absent. The setters let code rebuild or adjust a parsed tree.
 */
package com.zhuge.common.entity;

import com.google.gson.Gson;

import java.util.List;

public class HouseBrokerClaim {

    private int code;
    /**
     * The payload nests twice: the data key holds an object, and that object's own data key holds
     * the list of records.
     */
    private OuterDataBean data;
    private int error;
    private String message;

    /**
     * Returns null instead of throwing when Gson rejects the input, such as malformed JSON or a
     * non-numeric code. A null result therefore cannot tell bad input from any other failure, so
     * callers must check for null before calling getData.
     */
    public static HouseBrokerClaim parseJson(String json) {
        try {
            // A fresh Gson is built on each call, and no state is carried between calls.
            Gson gsonObject = new Gson();
            return gsonObject.fromJson(json, HouseBrokerClaim.class);
        } catch (Exception e) {
            // The stack trace goes to standard error and the exception is swallowed here rather
            // than rethrown.
            e.printStackTrace();
            return null;
        }
    }

    public int getCode() {
        return code;
    }

    public OuterDataBean getData() {
        return data;
    }

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(OuterDataBean data) {
        this.data = data;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class OuterDataBean {
        /**
         * Null when the inner data key is missing and empty when it is an empty array, so check
         * both before iterating.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * Every record field is a String, even price, fee and time, so numeric or date use
             * needs parsing by the caller. Gson reads a JSON number in these keys as its text
             * form.
             */
            private String broker_id;
            private String city;
            private String fee;
            private String gov_id;
            private String header_pic;
            private String house_id;
            private String house_price;
            private String house_type;
            private String owner_name;
            private String owner_phone;
            private String receive_status;
            private String receive_time;
            private String service_phone;
            private String source;
            private String source_logo;
            private String source_name;
            private String source_url;

            public String getBroker_id() {
                return broker_id;
            }

            public String getCity() {
                return city;
            }

            public String getFee() {
                return fee;
            }

            public String getGov_id() {
                return gov_id;
            }

            public String getHeader_pic() {
                return header_pic;
            }

            public String getHouse_id() {
                return house_id;
            }

            public String getHouse_price() {
                return house_price;
            }

            public String getHouse_type() {
                return house_type;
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

            public String getReceive_time() {
                return receive_time;
            }

            public String getService_phone() {
                return service_phone;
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

            public String getSource_url() {
                return source_url;
            }

            public void setBroker_id(String broker_id) {
                this.broker_id = broker_id;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setFee(String fee) {
                this.fee = fee;
            }

            public void setGov_id(String gov_id) {
                this.gov_id = gov_id;
            }

            public void setHeader_pic(String header_pic) {
                this.header_pic = header_pic;
            }

            public void setHouse_id(String house_id) {
                this.house_id = house_id;
            }

            public void setHouse_price(String house_price) {
                this.house_price = house_price;
            }

            public void setHouse_type(String house_type) {
                this.house_type = house_type;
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

            public void setReceive_time(String receive_time) {
                this.receive_time = receive_time;
            }

            public void setService_phone(String service_phone) {
                this.service_phone = service_phone;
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

            public void setSource_url(String source_url) {
                this.source_url = source_url;
            }
        }
    }
}
