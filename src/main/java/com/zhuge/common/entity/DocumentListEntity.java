/*
 * Holds a list response: code, message and an int time around a list of DataBean entries. Each
 * entry keeps every value as a String except selectState, a boolean that starts false. Getters
 * return fields exactly as stored, so null lists and strings pass through to callers.
 */
package com.zhuge.common.entity;

import java.util.List;

public class DocumentListEntity {

    private int code;
    private String message;
    /**
     * An int, unlike the String ctime, share_time and utime in DataBean, so the two kinds of time
     * values need different handling.
     */
    private int time;
    private List<DataBean> data;


    public int getCode() {
        return code;
    }

    /**
     * May be null when no list was set; nothing here substitutes an empty list.
     */
    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getTime() {
        return time;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * Values such as article_size and share_status are Strings, so comparing them is textual
     * unless the caller parses them first.
     */
    public static class DataBean {

        private String article_size;
        private String article_tile;
        private String article_url;
        private String broker_id;
        private String ctime;
        private String id;
        private String share_status;
        private String share_time;
        private String status;
        private String type;
        private String utime;
        /**
         * Defaults to false for each new entry, and setSelectState is the only method that changes
         * it. Nothing else clears it, so whoever sets it must reset it explicitly.
         */
        private boolean selectState;

        public String getArticle_size() {
            return article_size;
        }

        public String getArticle_tile() {
            return article_tile;
        }

        public String getArticle_url() {
            return article_url;
        }

        public String getBroker_id() {
            return broker_id;
        }

        public String getCtime() {
            return ctime;
        }

        public String getId() {
            return id;
        }

        public String getShare_status() {
            return share_status;
        }

        public String getShare_time() {
            return share_time;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getUtime() {
            return utime;
        }

        public boolean isSelectState() {
            return selectState;
        }

        public void setArticle_size(String article_size) {
            this.article_size = article_size;
        }

        public void setArticle_tile(String article_tile) {
            this.article_tile = article_tile;
        }

        public void setArticle_url(String article_url) {
            this.article_url = article_url;
        }

        public void setBroker_id(String broker_id) {
            this.broker_id = broker_id;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSelectState(boolean selectState) {
            this.selectState = selectState;
        }

        public void setShare_status(String share_status) {
            this.share_status = share_status;
        }

        public void setShare_time(String share_time) {
            this.share_time = share_time;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUtime(String utime) {
            this.utime = utime;
        }
    }
}
