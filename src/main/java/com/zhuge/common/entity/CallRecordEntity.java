/*
 * Holds a response of call records: code, error and message at the top and a list of DataBean
 * rows. Every row field is a String, including the ids, time values, status and duration. Callers
 * parse them wherever numbers are needed.
 */
package com.zhuge.common.entity;

import java.util.List;

public class CallRecordEntity {

    /**
     * code : 1
     * error : 0
     * message : 200
     * data : [{"id":"155","broker_id":"470","rob_id":"11","call_remark":"","call_time":"2019-02-19 07:59:40","ctime":"1550534380","call_status":"2","record_url":"","during_time":"0"},{"id":"155","broker_id":"470"},...]
     */

    private int code;
    private int error;
    private String message;
    /**
     * Null when the response has no data array; an empty array yields an empty list.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Numeric-looking values arrive as quoted strings and stay strings. Integer.parseInt on
     * during_time or call_status throws NumberFormatException when the value is empty or null, so
     * check first.
     */
    public static class DataBean {
        /**
         * id : 155
         * broker_id : 470
         * rob_id : 11
         * call_remark :
         * call_time : 2019-02-19 07:59:40
         * ctime : 1550534380
         * call_status : 2
         * record_url :
         * during_time : 0
         */

        private String id;
        private String broker_id;
        /**
         * tel_a, tel_b and virtual_phone do not appear in the sample above, so they may be null
         * when a response omits them.
         */
        private String tel_a;
        private String tel_b;
        private String rob_id;
        private String call_remark;
        private String virtual_phone;
        /**
         * call_time is formatted text, while ctime is a separate numeric-looking string. Neither
         * field is derived from the other here.
         */
        private String call_time;
        private String ctime;
        private String call_status;
        /**
         * May be an empty string, as in the sample, rather than null, so a check for a recording
         * should cover both cases.
         */
        private String record_url;
        /**
         * Duration kept as text; the sample value is 0 and must be parsed before any arithmetic.
         */
        private String during_time;

        /**
         * Each accessor reads or writes one String field with no trimming or conversion.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBroker_id() {
            return broker_id;
        }

        public void setBroker_id(String broker_id) {
            this.broker_id = broker_id;
        }

        public String getTel_a() {
            return tel_a;
        }

        public void setTel_a(String tel_a) {
            this.tel_a = tel_a;
        }

        public String getTel_b() {
            return tel_b;
        }

        public void setTel_b(String tel_b) {
            this.tel_b = tel_b;
        }

        public String getRob_id() {
            return rob_id;
        }

        public void setRob_id(String rob_id) {
            this.rob_id = rob_id;
        }

        public String getCall_remark() {
            return call_remark;
        }

        public void setCall_remark(String call_remark) {
            this.call_remark = call_remark;
        }

        public String getVirtual_phone() {
            return virtual_phone;
        }

        public void setVirtual_phone(String virtual_phone) {
            this.virtual_phone = virtual_phone;
        }

        public String getCall_time() {
            return call_time;
        }

        public void setCall_time(String call_time) {
            this.call_time = call_time;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getCall_status() {
            return call_status;
        }

        public void setCall_status(String call_status) {
            this.call_status = call_status;
        }

        public String getRecord_url() {
            return record_url;
        }

        public void setRecord_url(String record_url) {
            this.record_url = record_url;
        }

        public String getDuring_time() {
            return during_time;
        }

        public void setDuring_time(String during_time) {
            this.during_time = during_time;
        }
    }
}
