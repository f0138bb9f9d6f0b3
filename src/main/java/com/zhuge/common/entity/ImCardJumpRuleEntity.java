/*
 * Holds a response envelope whose DataBean carries one String per client target: android, h5, ios,
 * pc, wxymd and xcx. Its numeric fields are primitives, so an unset code, error or totalRunTime
 * reads as 0, not null.
 */
package com.zhuge.common.entity;

import java.util.List;

public class ImCardJumpRuleEntity {

    /**
     * A primitive int defaults to 0, so a code that was never set cannot be told apart from an
     * explicit 0.
     */
    private int code;
    private DataBean data;
    private int error;
    private String message;
    private double totalRunTime;
    /**
     * A wildcard list, so elements come back only as Object; it is null until setPage is called.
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

    public List<?> getPage() {
        return page;
    }

    public double getTotalRunTime() {
        return totalRunTime;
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

    public void setPage(List<?> page) {
        this.page = page;
    }

    public void setTotalRunTime(double totalRunTime) {
        this.totalRunTime = totalRunTime;
    }

    /**
     * Six independent String slots with no fallback between them. If getAndroid is null, nothing
     * here substitutes another slot's value.
     */
    public static class DataBean {

        private String android;
        private String h5;
        private String ios;
        private String pc;
        private String wxymd;
        private String xcx;

        public String getAndroid() {
            return android;
        }

        public String getH5() {
            return h5;
        }

        public String getIos() {
            return ios;
        }

        public String getPc() {
            return pc;
        }

        public String getWxymd() {
            return wxymd;
        }

        public String getXcx() {
            return xcx;
        }

        public void setAndroid(String android) {
            this.android = android;
        }

        public void setH5(String h5) {
            this.h5 = h5;
        }

        public void setIos(String ios) {
            this.ios = ios;
        }

        public void setPc(String pc) {
            this.pc = pc;
        }

        public void setWxymd(String wxymd) {
            this.wxymd = wxymd;
        }

        public void setXcx(String xcx) {
            this.xcx = xcx;
        }
    }
}
