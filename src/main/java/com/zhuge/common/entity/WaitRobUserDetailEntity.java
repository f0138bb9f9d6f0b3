/*
 * Mutable holder with an int code, an int error, a message and one DataBean describing a single
 * entry with describe, rob_num, red_coin, broker_red_coin, remark, yusuan, name, diqu, mirror_id
 * and a tag list; members only store and return values and nothing is computed or validated.
 */
package com.zhuge.common.entity;

import java.util.List;

public class WaitRobUserDetailEntity {
    /**
     * code and error are separate ints that both default to 0 when unset, so absence and a value
     * of 0 look the same.
     */
    private int code;
    private int error;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String describe;
        /**
         * rob_num and red_coin are Strings here, unlike the int fields with the same names in
         * WaitRobEntity, so values from the two classes need parsing before they are compared or
         * added.
         */
        private String rob_num;
        /**
         * broker_red_coin stays a double, matching WaitRobEntity, and reads 0.0 when unset.
         */
        private double broker_red_coin;
        private String red_coin;
        private String remark;
        private String yusuan;
        private String name;
        private String diqu;
        private String mirror_id;
        /**
         * tag stays null when unset, so check it before iterating; the setter stores the caller's
         * list reference as is, so later edits to that list show through getTag.
         */
        private List<String> tag;

        public String getDescribe() {
            return describe;
        }

        public String getRob_num() {
            return rob_num;
        }

        public double getBroker_red_coin() {
            return broker_red_coin;
        }

        public String getRed_coin() {
            return red_coin;
        }

        public String getRemark() {
            return remark;
        }

        public String getYusuan() {
            return yusuan;
        }

        public String getName() {
            return name;
        }

        public String getDiqu() {
            return diqu;
        }

        public String getMirror_id() {
            return mirror_id;
        }

        public List<String> getTag() {
            return tag;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setRob_num(String rob_num) {
            this.rob_num = rob_num;
        }

        public void setBroker_red_coin(double broker_red_coin) {
            this.broker_red_coin = broker_red_coin;
        }

        public void setRed_coin(String red_coin) {
            this.red_coin = red_coin;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setYusuan(String yusuan) {
            this.yusuan = yusuan;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDiqu(String diqu) {
            this.diqu = diqu;
        }

        public void setMirror_id(String mirror_id) {
            this.mirror_id = mirror_id;
        }

        public void setTag(List<String> tag) {
            this.tag = tag;
        }
    }
}
