/*
 * Response holding a status code, a message and a DataBean of house counts paired with their caps.
 * Each count sits beside its maximum: great_count with great_maxcount, and super_count with
 * super_maxcount. Nothing here compares them, so callers work out the remaining room themselves.
 */
package com.zhuge.common.entity;

public class HouseManagerNumEntity {

    /**
     * code : 0
     * data : {"great_count":2,"great_maxcount":5,"pay_max_count":5,"super_count":2,"super_maxcount":5,"total_house":8,"coll_max_count":200}
     * message : 发布成功
     */

    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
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

    /**
     * All counts are ints, so a key missing from the JSON reads as 0, and callers cannot tell a
     * missing cap from a cap of zero.
     */
    public static class DataBean {
        /**
         * great_count : 2
         * great_maxcount : 5
         * pay_max_count : 5
         * super_count : 2
         * super_maxcount : 5
         * total_house : 8
         * coll_max_count : 200
         */

        private int great_count;
        /**
         * Remaining room is the cap minus the count. With the sample figures, great slots are 5 -
         * 2 = 3, and super slots, from super_maxcount and super_count, are also 5 - 2 = 3.
         */
        private int great_maxcount;
        /**
         * pay_max_count and coll_max_count have no matching current count in this bean.
         */
        private int pay_max_count;
        private int super_count;
        private int super_maxcount;
        /**
         * total_house stands alone: in the sample it is 8, not great_count plus super_count (2 +
         * 2), so do not derive it from them.
         */
        private int total_house;
        private int coll_max_count;

        public int getGreat_count() {
            return great_count;
        }

        public int getGreat_maxcount() {
            return great_maxcount;
        }

        public int getPay_max_count() {
            return pay_max_count;
        }

        public int getSuper_count() {
            return super_count;
        }

        public int getSuper_maxcount() {
            return super_maxcount;
        }

        public int getTotal_house() {
            return total_house;
        }

        public int getColl_max_count() {
            return coll_max_count;
        }

        public void setGreat_count(int great_count) {
            this.great_count = great_count;
        }

        public void setGreat_maxcount(int great_maxcount) {
            this.great_maxcount = great_maxcount;
        }

        public void setPay_max_count(int pay_max_count) {
            this.pay_max_count = pay_max_count;
        }

        public void setSuper_count(int super_count) {
            this.super_count = super_count;
        }

        public void setSuper_maxcount(int super_maxcount) {
            this.super_maxcount = super_maxcount;
        }

        public void setTotal_house(int total_house) {
            this.total_house = total_house;
        }

        public void setColl_max_count(int coll_max_count) {
            this.coll_max_count = coll_max_count;
        }
    }
}
