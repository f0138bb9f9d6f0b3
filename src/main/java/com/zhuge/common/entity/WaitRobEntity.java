/*
 * Mutable holder for a red_coin amount, a broker_red_coin amount, a day value, a rob_num count and
 * a list of ListBean entries. Each entry has a describe text, user and mirror ids and an
 * is_already_grab value, and members store and return values with no checks.
 */
package com.zhuge.common.entity;

import java.util.List;

public class WaitRobEntity {
    /**
     * red_coin is an int while broker_red_coin is a double, so fractional amounts survive only in
     * the broker value, and all four primitives read 0 when unset.
     */
    private int red_coin;
    private double broker_red_coin;
    private int day;
    private int rob_num;
    private List<ListBean> list;

    public int getRed_coin() {
        return red_coin;
    }

    public double getBroker_red_coin() {
        return broker_red_coin;
    }

    public int getDay() {
        return day;
    }

    public int getRob_num() {
        return rob_num;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setRed_coin(int red_coin) {
        this.red_coin = red_coin;
    }

    public void setBroker_red_coin(double broker_red_coin) {
        this.broker_red_coin = broker_red_coin;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setRob_num(int rob_num) {
        this.rob_num = rob_num;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String describe;
        private String user_id;
        private String mirror_id;
        /**
         * This flag is kept as an int rather than a boolean, so callers compare it against
         * specific numbers, and it reads 0 when absent.
         */
        private int is_already_grab;

        public String getDescribe() {
            return describe;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getMirror_id() {
            return mirror_id;
        }

        public int getIs_already_grab() {
            return is_already_grab;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setMirror_id(String mirror_id) {
            this.mirror_id = mirror_id;
        }

        public void setIs_already_grab(int is_already_grab) {
            this.is_already_grab = is_already_grab;
        }
    }
}
