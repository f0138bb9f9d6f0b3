/*
 * Holds a broker report response as plain data, with no logic beyond getters and setters. The
 * outer object carries a status envelope of code, error, message, totalRunTime and page around one
 * DataBean. DataBean groups the figures into three nested beans, DailyUseBean, UserContactBean and
 * UserCountBean, each holding only int counters. Reading a counter goes down the chain getData(),
 * then the group getter, then the field getter. Every link of that chain is null until set, and
 * every int reads 0 until set.
 */
package com.galtavo.agent.secondhand.usercenter.bean;

import java.util.List;

/**
 * 描述：经纪人报表实体类
 */
public class BrokerReportBean {

    /**
     * This class neither checks nor interprets code or error; callers decide what each value
     * means.
     */
    private int code;
    private DataBean data;
    private int error;
    private String message;
    /**
     * Held as a double, so fractional values keep their precision, unlike the int fields.
     */
    private double totalRunTime;
    /**
     * The wildcard element type lets callers read entries only as Object and add nothing but null.
     * setPage stores the given list reference itself, so later changes to that list show through
     * getPage.
     */
    private List<?> page;

    public int getCode() {
        return code;
    }

    /**
     * Returns null when no data was set, so callers chaining into the nested groups must check it
     * first.
     */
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

    /**
     * Setters do no validation and can be called in any order.
     */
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
     * Static nested class, so it can be created without an outer BrokerReportBean; it only groups
     * the three counter sets.
     */
    public static class DataBean {

        /**
         * All three group references start null and are independent; setting one leaves the others
         * untouched.
         */
        private DailyUseBean daily_use;
        private UserContactBean user_contact;
        private UserCountBean user_count;

        public DailyUseBean getDaily_use() {
            return daily_use;
        }

        public UserContactBean getUser_contact() {
            return user_contact;
        }

        public UserCountBean getUser_count() {
            return user_count;
        }

        public void setDaily_use(DailyUseBean daily_use) {
            this.daily_use = daily_use;
        }

        public void setUser_contact(UserContactBean user_contact) {
            this.user_contact = user_contact;
        }

        /**
         * Passing null clears the group, and later reads of its counters through getUser_count()
         * then need a null check.
         */
        public void setUser_count(UserCountBean user_count) {
            this.user_count = user_count;
        }

        /**
         * Eight int counters; as primitives, a value that was never set cannot be told apart from
         * a real 0.
         */
        public static class DailyUseBean {

            private int allot_count;
            private int important_promotion_house_num;
            private int rob_gk_call_count;
            private int rob_gk_count;
            private int self_count;
            private int share_count;
            private int super_promotion_house_num;
            private int today_addhouse_count;

            public int getAllot_count() {
                return allot_count;
            }

            public int getImportant_promotion_house_num() {
                return important_promotion_house_num;
            }

            public int getRob_gk_call_count() {
                return rob_gk_call_count;
            }

            public int getRob_gk_count() {
                return rob_gk_count;
            }

            public int getSelf_count() {
                return self_count;
            }

            public int getShare_count() {
                return share_count;
            }

            public int getSuper_promotion_house_num() {
                return super_promotion_house_num;
            }

            public int getToday_addhouse_count() {
                return today_addhouse_count;
            }

            public void setAllot_count(int allot_count) {
                this.allot_count = allot_count;
            }

            public void setImportant_promotion_house_num(int important_promotion_house_num) {
                this.important_promotion_house_num = important_promotion_house_num;
            }

            public void setRob_gk_call_count(int rob_gk_call_count) {
                this.rob_gk_call_count = rob_gk_call_count;
            }

            public void setRob_gk_count(int rob_gk_count) {
                this.rob_gk_count = rob_gk_count;
            }

            public void setSelf_count(int self_count) {
                this.self_count = self_count;
            }

            public void setShare_count(int share_count) {
                this.share_count = share_count;
            }

            public void setSuper_promotion_house_num(int super_promotion_house_num) {
                this.super_promotion_house_num = super_promotion_house_num;
            }

            public void setToday_addhouse_count(int today_addhouse_count) {
                this.today_addhouse_count = today_addhouse_count;
            }
        }

        /**
         * Three int counters; like the other groups it does no range checks, so negative values
         * are stored as given.
         */
        public static class UserContactBean {

            private int callin_click_count;
            private int house_viewed_count;
            private int im_clicked_count;

            public int getCallin_click_count() {
                return callin_click_count;
            }

            public int getHouse_viewed_count() {
                return house_viewed_count;
            }

            public int getIm_clicked_count() {
                return im_clicked_count;
            }

            public void setCallin_click_count(int callin_click_count) {
                this.callin_click_count = callin_click_count;
            }

            public void setHouse_viewed_count(int house_viewed_count) {
                this.house_viewed_count = house_viewed_count;
            }

            public void setIm_clicked_count(int im_clicked_count) {
                this.im_clicked_count = im_clicked_count;
            }
        }

        /**
         * Twelve int counters. pay_date and the fields ending in _day are held as plain ints like
         * the counts, with no date type or conversion here.
         */
        public static class UserCountBean {

            private int callout_count;
            private int get_use_qg_day;
            private int house_num_total;
            private int important_house_num_total;
            private int lack_day;
            private int lack_qg;
            private int pay_date;
            private int rob_call_count;
            private int rob_dispute_count;
            private int share_house_num_total;
            private int use_qg_day;
            private int view_qg_count;

            public int getCallout_count() {
                return callout_count;
            }

            public int getGet_use_qg_day() {
                return get_use_qg_day;
            }

            /**
             * No totals are computed here; house_num_total and the other _total fields are stored
             * values, not sums of the daily counters.
             */
            public int getHouse_num_total() {
                return house_num_total;
            }

            public int getImportant_house_num_total() {
                return important_house_num_total;
            }

            public int getLack_day() {
                return lack_day;
            }

            public int getLack_qg() {
                return lack_qg;
            }

            public int getPay_date() {
                return pay_date;
            }

            public int getRob_call_count() {
                return rob_call_count;
            }

            public int getRob_dispute_count() {
                return rob_dispute_count;
            }

            public int getShare_house_num_total() {
                return share_house_num_total;
            }

            public int getUse_qg_day() {
                return use_qg_day;
            }

            public int getView_qg_count() {
                return view_qg_count;
            }

            public void setCallout_count(int callout_count) {
                this.callout_count = callout_count;
            }

            public void setGet_use_qg_day(int get_use_qg_day) {
                this.get_use_qg_day = get_use_qg_day;
            }

            public void setHouse_num_total(int house_num_total) {
                this.house_num_total = house_num_total;
            }

            public void setImportant_house_num_total(int important_house_num_total) {
                this.important_house_num_total = important_house_num_total;
            }

            public void setLack_day(int lack_day) {
                this.lack_day = lack_day;
            }

            public void setLack_qg(int lack_qg) {
                this.lack_qg = lack_qg;
            }

            public void setPay_date(int pay_date) {
                this.pay_date = pay_date;
            }

            public void setRob_call_count(int rob_call_count) {
                this.rob_call_count = rob_call_count;
            }

            public void setRob_dispute_count(int rob_dispute_count) {
                this.rob_dispute_count = rob_dispute_count;
            }

            public void setShare_house_num_total(int share_house_num_total) {
                this.share_house_num_total = share_house_num_total;
            }

            public void setUse_qg_day(int use_qg_day) {
                this.use_qg_day = use_qg_day;
            }

            public void setView_qg_count(int view_qg_count) {
                this.view_qg_count = view_qg_count;
            }
        }
    }
}
