/*
 * Holds a group share response: the status fields code, message, error and totalRunTime, a page
 * list, and a DataBean with the share image, text, title and url. The class only stores values,
 * and every field keeps its Java default until set.
 */
package com.zhuge.common.entity;

import java.util.List;

public class GroupShareEntity {

    /**
     * Null until set, so read the share fields only after checking getData.
     */
    private DataBean data;
    private int code;
    private String message;
    private int error;
    private int totalRunTime;
    /**
     * Declared as List<?>, so its element type is unknown here. Callers can read elements only as
     * Object and cannot add anything but null.
     */
    private List<?> page;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public int getTotalRunTime() {
        return totalRunTime;
    }

    public void setTotalRunTime(int totalRunTime) {
        this.totalRunTime = totalRunTime;
    }

    public List<?> getPage() {
        return page;
    }

    public void setPage(List<?> page) {
        this.page = page;
    }

    /**
     * A static nested class, so it can be built without an outer GroupShareEntity; every field is
     * a String that stays null until set.
     */
    public static class DataBean {

        private String share_image;
        private String share_text;
        private String share_title;
        private String share_url;

        public String getShare_image() {
            return share_image;
        }

        public void setShare_image(String share_image) {
            this.share_image = share_image;
        }

        public String getShare_text() {
            return share_text;
        }

        public void setShare_text(String share_text) {
            this.share_text = share_text;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }
    }
}
