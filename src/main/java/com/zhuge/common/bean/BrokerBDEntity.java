/*
 * Wraps a response envelope with an integer code, a message and a nested DataBean of user token,
 * mobile, nickname, content and header picture. parseJson hands the whole text to Gson, which
 * fills these fields by matching JSON keys to field names, so renaming a field changes which key
 * it reads.
 */
package com.zhuge.common.bean;

import com.google.gson.Gson;

import java.io.Serializable;

public class BrokerBDEntity {

    private int code;
    private String message;
    private DataBean data;


    /**
     * parse json
     *
     * @param strJson str json
     * @return parsed entity, or null on failure
     */
    public static BrokerBDEntity parseJson(String strJson) {
        // Any exception from Gson, such as one for malformed JSON, is caught and printed, and the
        // method then returns null, so callers must null-check the result.
        BrokerBDEntity entity = null;
        try {
            entity = new Gson().fromJson(strJson, BrokerBDEntity.class);
        } catch (Exception e) {
            entity = null;
            e.printStackTrace();
        }
        return entity;
    }

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Field names must match the keys inside the response's data object because Gson binds by
     * name; keys that are missing leave their fields null.
     */
    public static class DataBean implements Serializable {

        private String user_token;
        private String mobile;
        private String user_nicename;
        private String content;
        private String header_pic;

        public String getContent() {
            return content;
        }

        public String getHeader_pic() {
            return header_pic;
        }

        public String getMobile() {
            return mobile;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public String getUser_token() {
            return user_token;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeader_pic(String header_pic) {
            this.header_pic = header_pic;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setUser_nicename(String user_nicename) {
            this.user_nicename = user_nicename;
        }

        public void setUser_token(String user_token) {
            this.user_token = user_token;
        }
    }
}
