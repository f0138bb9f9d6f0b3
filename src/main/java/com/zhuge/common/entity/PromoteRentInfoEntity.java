/*
 * Holds a server response envelope and its nested DataBean of promotion counters, with field names
 * matching the keys in the sample above. The outer object carries the status fields and page,
 * while data holds the payload. DataBean has its own code and msg, separate from the outer ones.
 * No parsing or checking happens here: absent objects and strings read null, and absent numbers
 * read 0.
 */
package com.zhuge.common.entity;

import java.util.List;

public class PromoteRentInfoEntity {


    /**
     * code : 0
     * data : {"code":0,"great_count":0,"great_maxcount":0,"msg":"ok","redcoin_count":0,"spread_type":"1","super_count":0}
     * error : 0
     * message : null
     * page : []
     * totalRunTime : 0.015619
     * traceid : 20000000_e1066070-6644-474b-a9a6-a848bcff4b70
     */

    private int code;
    /**
     * data is null when no data object was set, so callers of getData() must check it before
     * reading any counter.
     */
    private DataBean data;
    private int error;
    private String message;
    /**
     * A double, so fractional values such as 0.015619 in the sample are kept whole.
     */
    private double totalRunTime;
    private String traceid;
    /**
     * page is an untyped List<?>; the sample shows an empty array, and nothing here reads its
     * elements.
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

    public String getTraceid() {
        return traceid;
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

    public void setTraceid(String traceid) {
        this.traceid = traceid;
    }

    public void setPage(List<?> page) {
        this.page = page;
    }

    /**
     * The inner code and msg are separate from the outer code and message, so one value says
     * nothing about the other.
     */
    public static class DataBean {
        /**
         * code : 0
         * great_count : 0
         * great_maxcount : 0
         * msg : ok
         * redcoin_count : 0
         * spread_type : 1
         * super_count : 0
         */

        private int code;
        private int great_count;
        private int great_maxcount;
        private String msg;
        private int redcoin_count;
        /**
         * Kept as a string, for example "1" in the sample, not as an int, so comparisons must use
         * text.
         */
        private String spread_type;//推广类型
        private int super_count;

        public int getCode() {
            return code;
        }

        public int getGreat_count() {
            return great_count;
        }

        public int getGreat_maxcount() {
            return great_maxcount;
        }

        public String getMsg() {
            return msg;
        }

        public int getRedcoin_count() {
            return redcoin_count;
        }

        public String getSpread_type() {
            return spread_type;
        }

        public int getSuper_count() {
            return super_count;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setGreat_count(int great_count) {
            this.great_count = great_count;
        }

        public void setGreat_maxcount(int great_maxcount) {
            this.great_maxcount = great_maxcount;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setRedcoin_count(int redcoin_count) {
            this.redcoin_count = redcoin_count;
        }

        public void setSpread_type(String spread_type) {
            this.spread_type = spread_type;
        }

        public void setSuper_count(int super_count) {
            this.super_count = super_count;
        }
    }
}
