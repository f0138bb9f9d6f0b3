/*
 * Wraps a reply made of an int code, a message and a DataBean of counters: visits, follows,
 * comments, likes and shares, a like status, and lists of visit heads and like entries. Every
 * counter is held as a String, so numeric use needs parsing and must cope with "" for a missing
 * count, because the string getters and setters swap null for "".
 */
package com.zhuge.common.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 分销掌客现场
 * 浏览量、点赞量等
 */

public class SearchNumEntity {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Stored as given, so this is null when no data was set; only the DataBean's own getters guard
     * against null.
     */
    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String visit_count;
        private String follow_count;
        private String comment_count;
        private String good_count;
        private String good_status;
        private List<String> good_count_all;
        private String share_count;
        private List<String> visit_head;

        /**
         * Returns a new empty list when unset. That list is not stored, so adding to it has no
         * lasting effect.
         */
        public List<String> getVisit_head() {
            return visit_head == null ? new ArrayList<>() : visit_head;
        }

        public String getComment_count() {
            return comment_count == null ? "":comment_count;
        }

        public String getFollow_count() {

            return follow_count == null ? "":follow_count;
        }

        public String getGood_count() {
            return good_count == null ? "":good_count;
        }

        /**
         * Unlike visit_head, this getter has no null guard, so callers must check the result
         * before iterating.
         */
        public List<String> getGood_count_all() {
            return good_count_all;
        }

        public String getGood_status() {
            return good_status == null ? "":good_status;
        }

        public String getShare_count() {
            return share_count == null ? "":share_count;
        }

        public String getVisit_count() {
            return visit_count == null ? "":visit_count;
        }

        /**
         * Null becomes "" on the way in as well as on the way out, so a count set to null reads
         * back as "".
         */
        public void setComment_count(String comment_count) {
            this.comment_count = comment_count == null ? "":comment_count;
        }

        public void setFollow_count(String follow_count) {
            this.follow_count = follow_count == null ?"":follow_count;
        }

        public void setGood_count(String good_count) {
            this.good_count = good_count == null ?"":good_count;
        }

        public void setGood_count_all(List<String> good_count_all) {
            this.good_count_all = good_count_all;
        }

        public void setGood_status(String good_status) {
            this.good_status = good_status == null ?"":good_status;
        }

        public void setShare_count(String share_count) {
            this.share_count = share_count == null ?"":share_count;
        }

        public void setVisit_count(String visit_count) {
            this.visit_count = visit_count == null ?"":visit_count;
        }

        public void setVisit_head(List<String> visit_head) {
            this.visit_head = visit_head;
        }
    }
}
