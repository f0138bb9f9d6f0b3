/*
 * Parses a JSON string with Gson into a BaseEntity subclass whose data holds two int counts; any
 * exception during parsing is printed and null is returned.
 */
package com.zhuge.common.entity;

import com.google.gson.Gson;

/**
 * Describe:送短信道用的数量
 */
public class SmsCountEntity extends BaseEntity {

    private SmsCount data;

    public static SmsCountEntity parseJson(String jsonString) {
        try {
            return new Gson().fromJson(jsonString, SmsCountEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public SmsCount getData() {
        return data;
    }

    public void setData(SmsCount data) {
        this.data = data;
    }

    public static class SmsCount {

        /**
         * The fields are public as well as having accessors, so direct writes bypass the setters;
         * counts that were never set read 0.
         */
        public int send_count;
        public int total_count;

        public int getSend_count() {
            return send_count;
        }

        public int getTotal_count() {
            return total_count;
        }

        public void setSend_count(int send_count) {
            this.send_count = send_count;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }
    }
}
