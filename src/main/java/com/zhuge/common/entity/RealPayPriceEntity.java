/*
 * Server response envelope whose DataBean holds a payment's price breakdown as strings. The class
 * only stores and returns these values and does no arithmetic.
 */
package com.zhuge.common.entity;

import java.util.List;

public class RealPayPriceEntity {

    /**
     * code : 200
     * data : {"actual_price":"130","reduce_price":"20","total_price":"150"}
     * error : 0
     * message : 获取成功
     * page : []
     * requertId : B5B29374-6FE2-4604-8E64-A4414E69297E
     * totalRunTime : 0
     */

    private int code;
    /**
     * data stays null when no data object was set, so check it before reading any price.
     */
    private DataBean data;
    private int error;
    private String message;
    /**
     * Named exactly like the requertId key in the sample response, spelling included.
     */
    private String requertId;
    private double totalRunTime;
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

    public String getRequertId() {
        return requertId;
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

    public void setRequertId(String requertId) {
        this.requertId = requertId;
    }

    public void setTotalRunTime(double totalRunTime) {
        this.totalRunTime = totalRunTime;
    }

    public void setPage(List<?> page) {
        this.page = page;
    }

    /**
     * All three prices are strings and are never checked against each other. In the sample, a
     * total of 150 minus a reduction of 20 gives the actual price of 130, but nothing here
     * enforces that relation. Convert a value such as "130" to a number before doing any
     * arithmetic with it.
     */
    public static class DataBean {
        /**
         * actual_price : 130
         * reduce_price : 20
         * total_price : 150
         */

        private String actual_price;//实际支付金额
        private String reduce_price;//减免金额
        private String total_price;//原价

        public String getActual_price() {
            return actual_price;
        }

        public String getReduce_price() {
            return reduce_price;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setActual_price(String actual_price) {
            this.actual_price = actual_price;
        }

        public void setReduce_price(String reduce_price) {
            this.reduce_price = reduce_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }
    }
}
