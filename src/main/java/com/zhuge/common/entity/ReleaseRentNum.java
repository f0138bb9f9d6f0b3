/*
 * Holds a response with a code, error, message, run time and page list, plus a DataBean of house
 * counts and their limits, all as plain fields with getters and setters.
 */
package com.zhuge.common.entity;

import java.util.List;

public class ReleaseRentNum {

    /**
     * Primitive fields read 0 until set, so an absent value and a real zero cannot be told apart.
     */
    private int code;
    private DataBean data;
    private int error;
    private String message;
    private double totalRunTime;
    /**
     * The element type is left open as List<?>, so reading entries needs casts, and nothing but
     * null can be added through this reference.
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

    public double getTotalRunTime() {
        return totalRunTime;
    }

    public List<?> getPage() {
        return page;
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

    public void setTotalRunTime(double totalRunTime) {
        this.totalRunTime = totalRunTime;
    }

    public void setPage(List<?> page) {
        this.page = page;
    }

    /**
     * Counts paired with maximums (great_count with great_maxcount, super_count with
     * super_maxcount). Values are stored as given and no count is checked against its limit, so a
     * count of 5 with a maximum of 3 is kept unchanged.
     */
    public static class DataBean {

        private int great_count;
        private int great_maxcount;
        private int super_count;
        private int super_maxcount;
        private int pay_max_count;
        private int coll_max_count;
        /**
         * total_house has no paired maximum, while pay_max_count and coll_max_count are limits
         * with no matching count field here.
         */
        private int total_house;

        public int getTotal_house() {
            return total_house;
        }

        public int getGreat_count() {
            return great_count;
        }

        public int getGreat_maxcount() {
            return great_maxcount;
        }

        public int getSuper_count() {
            return super_count;
        }

        public int getSuper_maxcount() {
            return super_maxcount;
        }

        public int getPay_max_count() {
            return pay_max_count;
        }

        public int getColl_max_count() {
            return coll_max_count;
        }

        public void setTotal_house(int total_house) {
            this.total_house = total_house;
        }

        public void setGreat_count(int great_count) {
            this.great_count = great_count;
        }

        public void setGreat_maxcount(int great_maxcount) {
            this.great_maxcount = great_maxcount;
        }

        public void setSuper_count(int super_count) {
            this.super_count = super_count;
        }

        public void setSuper_maxcount(int super_maxcount) {
            this.super_maxcount = super_maxcount;
        }

        public void setPay_max_count(int pay_max_count) {
            this.pay_max_count = pay_max_count;
        }

        public void setColl_max_count(int coll_max_count) {
            this.coll_max_count = coll_max_count;
        }
    }
}
