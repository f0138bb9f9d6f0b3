/*
 * Holds a response envelope with code, error, message, run time and page values, plus a single
 * DataBean of user fields. It is a plain bean: another component fills it through the setters, and
 * readers use the getters. Nothing here parses, checks or converts any value, so every DataBean
 * value, including ids, times and flags, stays as raw text.
 */
package com.zhuge.common.entity;

import java.util.List;

public class BrokerFollowInfo {


    private int code;
    private DataBean data;
    private int error;
    private String message;
    /**
     * Stored as a double and only passed through here; nothing in this class reads or changes it.
     */
    private double totalRunTime;
    /**
     * The element type is left open, so code that reads items must check and cast them.
     */
    private List<?> page;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }


    public double getTotalRunTime() {
        return totalRunTime;
    }

    public List<?> getPage() {
        return page;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public void setTotalRunTime(double totalRunTime) {
        this.totalRunTime = totalRunTime;
    }

    public void setPage(List<?> page) {
        this.page = page;
    }

    /**
     * One object, not a list; getData returns null until setData is called.
     */
    public static class DataBean {

        /**
         * Every field here is a String, numeric-looking ids included, so comparing ids means
         * comparing text, and that differs from numeric comparison when leading zeros or spacing
         * differ.
         */
        private String id;
        private String user_id;
        private String username;
        private String sex;
        private String real_name;
        private String wx_id;
        private String role_type;
        private String source_from;
        private String user_status;
        private String user_level;
        private String create_time;
        private String broker_id;
        /**
         * Flag-like values kept as text. Callers test them by string comparison and must allow for
         * null.
         */
        private String is_lock;
        private String is_follow;

        public String getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUsername() {
            return username;
        }

        public String getSex() {
            return sex;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getWx_id() {
            return wx_id;
        }

        public String getRole_type() {
            return role_type;
        }

        public String getSource_from() {
            return source_from;
        }

        public String getUser_status() {
            return user_status;
        }

        public String getUser_level() {
            return user_level;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getBroker_id() {
            return broker_id;
        }

        public String getIs_lock() {
            return is_lock;
        }

        public String getIs_follow() {
            return is_follow;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public void setWx_id(String wx_id) {
            this.wx_id = wx_id;
        }

        public void setRole_type(String role_type) {
            this.role_type = role_type;
        }

        public void setSource_from(String source_from) {
            this.source_from = source_from;
        }

        public void setUser_status(String user_status) {
            this.user_status = user_status;
        }

        public void setUser_level(String user_level) {
            this.user_level = user_level;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setBroker_id(String broker_id) {
            this.broker_id = broker_id;
        }

        public void setIs_lock(String is_lock) {
            this.is_lock = is_lock;
        }

        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }
    }
}
