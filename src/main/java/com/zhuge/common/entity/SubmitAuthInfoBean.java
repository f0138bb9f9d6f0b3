/*
 * Holds a response envelope with boxed code, error and run time, plus message, trace id, an
 * untyped page list and one DataBean with two status Strings; it has only getters and setters.
 */
package com.zhuge.common.entity;

import java.util.List;

public class SubmitAuthInfoBean {

    /**
     * Boxed types stay null when unset, so assigning getCode(), getError() or getTotalRunTime() to
     * a primitive throws NullPointerException; check for null first.
     */
    private Integer code;
    private DataBean data;
    private Integer error;
    private String message;
    /**
     * page is a List<?>, so its elements come back as Object.
     */
    private List<?> page;
    private Double totalRunTime;
    private String traceid;

    public Integer getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public Integer getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public List<?> getPage() {
        return page;
    }

    public Double getTotalRunTime() {
        return totalRunTime;
    }

    public String getTraceid() {
        return traceid;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPage(List<?> page) {
        this.page = page;
    }

    public void setTotalRunTime(Double totalRunTime) {
        this.totalRunTime = totalRunTime;
    }

    public void setTraceid(String traceid) {
        this.traceid = traceid;
    }

    /**
     * Both status values are Strings, and no fixed set of allowed values is enforced here.
     */
    public static class DataBean {

        private String status;
        private String card_time_status;

        public String getCard_time_status() {
            return card_time_status;
        }

        public String getStatus() {
            return status;
        }

        public void setCard_time_status(String card_time_status) {
            this.card_time_status = card_time_status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
