/*
 * Mutable holder for a result with an int code, a double time, a message, an empty PageBean and a
 * DataBean carrying three strings: a target URL, a result URL and result info; members only store
 * and return values.
 */
package com.zhuge.common.entity;

public class VideoEntity {
    /**
     * Primitive fields default to 0 and 0.0 when unset, so a missing code cannot be told apart
     * from a code of 0.
     */
    private int code;
    private double time;
    private String message;
    private PageBean page;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public double getTime() {
        return time;
    }

    public String getMessage() {
        return message;
    }

    public PageBean getPage() {
        return page;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setTime(double time) {
        this.time = time;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * PageBean declares no fields, so it holds no page data; getPage can only tell whether an
     * instance was set.
     */
    public static class PageBean {
    }

    public static class DataBean {
        private String target_url;
        private String result_info;
        private String result_url;

        public String getTarget_url() {
            return target_url;
        }

        public String getResult_info() {
            return result_info;
        }

        public String getResult_url() {
            return result_url;
        }

        public void setTarget_url(String target_url) {
            this.target_url = target_url;
        }

        public void setResult_info(String result_info) {
            this.result_info = result_info;
        }

        public void setResult_url(String result_url) {
            this.result_url = result_url;
        }
    }
}
