/*
 * Mutable data holder for a result envelope (a code, a message, a time value and a trace id) that
 * wraps a list of DataBean entries. Each entry has a name, an is_check value and a type, and every
 * member is a plain getter or setter with no validation or defaults.
 */
package com.zhuge.common.entity;

import java.util.List;

public class VideoCategoryEntity {

    /**
     * Code and time are boxed Integers, so they stay null rather than 0 when never set, and
     * unboxing them without a check throws NullPointerException.
     */
    private Integer code;
    private List<DataBean> data;
    private String message;
    private Integer time;
    private String traceId;

    public Integer getCode() {
        return code;
    }

    public List<DataBean> getData() {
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

    public void setData(List<DataBean> data) {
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

    public static class DataBean {
        /**
         * Like the outer fields, these are boxed, so an entry missing is_check or type reads as
         * null, not 0.
         */
        private Integer is_check;
        private String name;
        private Integer type;

        public Integer getIs_check() {
            return is_check;
        }

        public String getName() {
            return name;
        }

        public Integer getType() {
            return type;
        }

        public void setIs_check(Integer is_check) {
            this.is_check = is_check;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }
}
