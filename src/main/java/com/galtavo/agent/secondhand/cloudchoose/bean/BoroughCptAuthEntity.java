/*
 * Maps a response envelope of code, message, time and traceId around a nested DataBean that
 * carries three status values plus msg and title. There is no logic, only getters and setters.
 * Every numeric field is a boxed Integer, so a value never set stays null rather than 0.
 */
package com.galtavo.agent.secondhand.cloudchoose.bean;

public class BoroughCptAuthEntity {

    /**
     * Because this is an Integer, comparing it with == against an int, or unboxing it, throws
     * NullPointerException when it was never set.
     */
    private Integer code;
    private DataBean data;
    private String message;
    private Integer time;
    private String traceId;

    public Integer getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Integer getTime() {
        return time;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    /**
     * Payload of the envelope. Its three status fields are Integers too, so callers must check
     * them for null before reading them as numbers.
     */
    public static class DataBean {

        private Integer bd_cpt_status;
        private Integer equity_status;
        private Integer geo_cpt_status;
        private String msg;
        private String title;

        public Integer getBd_cpt_status() {
            return bd_cpt_status;
        }

        public Integer getEquity_status() {
            return equity_status;
        }

        public Integer getGeo_cpt_status() {
            return geo_cpt_status;
        }

        public String getMsg() {
            return msg;
        }

        public String getTitle() {
            return title;
        }

        public void setBd_cpt_status(Integer bd_cpt_status) {
            this.bd_cpt_status = bd_cpt_status;
        }

        public void setEquity_status(Integer equity_status) {
            this.equity_status = equity_status;
        }

        public void setGeo_cpt_status(Integer geo_cpt_status) {
            this.geo_cpt_status = geo_cpt_status;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
