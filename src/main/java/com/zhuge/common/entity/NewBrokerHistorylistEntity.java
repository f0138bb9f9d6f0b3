/*
 * Holds a reply of code, message and time plus a list of operation records, each a flat set of
 * text fields with one integer flag. It has no parse method of its own, so whatever maps the reply
 * must match these field names, which mirror the JSON keys. Anything absent stays null or 0.
 */
package com.zhuge.common.entity;

import java.util.List;

public class NewBrokerHistorylistEntity {

    private int code;
    private String message;
    private int time;
    /**
     * Null rather than empty when the reply carries no data key.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getTime() {
        return time;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record per list element. Every field is a String except is_wx, so numeric-looking values
     * such as num or op_time arrive as text and need parsing before comparison.
     */
    public static class DataBean {

        private String op_type;
        private String op_time;
        private String content;
        private String num;
        /**
         * An int that defaults to 0 when the key is absent, so an absent key reads the same as an
         * explicit 0.
         */
        private int is_wx;
        private String op_id;
        private String op_text;
        private String device;
        private String network_type;
        /**
         * Camel-cased unlike its neighbours, so a name-based mapper expects the key spelled
         * exactly continuTime.
         */
        private String continuTime;

        public String getOp_type() {
            return op_type;
        }

        public String getOp_time() {
            return op_time;
        }

        public String getContent() {
            return content;
        }

        public String getNum() {
            return num;
        }

        public int getIs_wx() {
            return is_wx;
        }

        public String getOp_id() {
            return op_id;
        }

        public String getOp_text() {
            return op_text;
        }

        public String getDevice() {
            return device;
        }

        public String getNetwork_type() {
            return network_type;
        }

        public String getContinuTime() {
            return continuTime;
        }

        public void setOp_type(String op_type) {
            this.op_type = op_type;
        }

        public void setOp_time(String op_time) {
            this.op_time = op_time;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setIs_wx(int is_wx) {
            this.is_wx = is_wx;
        }

        public void setOp_id(String op_id) {
            this.op_id = op_id;
        }

        public void setOp_text(String op_text) {
            this.op_text = op_text;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public void setNetwork_type(String network_type) {
            this.network_type = network_type;
        }

        public void setContinuTime(String continuTime) {
            this.continuTime = continuTime;
        }
    }
}
