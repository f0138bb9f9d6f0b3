/*
 * Holds a response with an int code, a message, an int time and a nested DataBean of twelve
 * home-page counters, filled only through its setters and read through its getters. Nothing here
 * parses, checks or converts the values, so a field that is never set stays null, or 0 for the two
 * ints.
 */
package com.zhuge.common.entity;

/**
 * 首页统计
 */
public class HomeStatisticsEntity {
    private int code;
    private String message;
    /**
     * Null until setData is called, so callers reading any counter must check it first.
     */
    private DataBean data;
    private int time;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * Every counter is kept as a String, not a number. A value such as "12" must be parsed by the
     * caller before any arithmetic, and a counter that was never set reads as null rather than 0.
     */
    public static class DataBean {
        private String click_count;
        private String visit_count;
        private String forward_count;
        private String share_count;
        private String allot_count;
        private String allot_call_count;
        private String cpa_call_count;
        private String cpa_stay_count;
        private String im_count;
        private String geo_dk_call_count;
        private String customer_count;
        private String niche_count;

        /**
         * Each getter and setter pairs one-to-one with a field of the same underscored name and
         * does no conversion, so the stored text comes back exactly as it was set.
         */
        public String getAllot_call_count() {
            return allot_call_count;
        }

        public String getAllot_count() {
            return allot_count;
        }

        public String getClick_count() {
            return click_count;
        }

        public String getCpa_call_count() {
            return cpa_call_count;
        }

        public String getCpa_stay_count() {
            return cpa_stay_count;
        }

        public String getCustomer_count() {
            return customer_count;
        }

        public String getForward_count() {
            return forward_count;
        }

        public String getGeo_dk_call_count() {
            return geo_dk_call_count;
        }

        public String getIm_count() {
            return im_count;
        }

        public String getNiche_count() {
            return niche_count;
        }

        public String getShare_count() {
            return share_count;
        }

        public String getVisit_count() {
            return visit_count;
        }

        public void setAllot_call_count(String allot_call_count) {
            this.allot_call_count = allot_call_count;
        }

        public void setAllot_count(String allot_count) {
            this.allot_count = allot_count;
        }

        public void setClick_count(String click_count) {
            this.click_count = click_count;
        }

        public void setCpa_call_count(String cpa_call_count) {
            this.cpa_call_count = cpa_call_count;
        }

        public void setCpa_stay_count(String cpa_stay_count) {
            this.cpa_stay_count = cpa_stay_count;
        }

        public void setCustomer_count(String customer_count) {
            this.customer_count = customer_count;
        }

        public void setForward_count(String forward_count) {
            this.forward_count = forward_count;
        }

        public void setGeo_dk_call_count(String geo_dk_call_count) {
            this.geo_dk_call_count = geo_dk_call_count;
        }

        public void setIm_count(String im_count) {
            this.im_count = im_count;
        }

        public void setNiche_count(String niche_count) {
            this.niche_count = niche_count;
        }

        public void setShare_count(String share_count) {
            this.share_count = share_count;
        }

        public void setVisit_count(String visit_count) {
            this.visit_count = visit_count;
        }
    }
}
