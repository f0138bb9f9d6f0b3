/*
 * Holds an InfoBean of price strings and a list of TimeListBean entries. Most getters replace null
 * with an empty value, so readers rarely need null checks.
 */
package com.zhuge.common.entity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class LaunchTimeEntity {

    private InfoBean info;

    private List<TimeListBean> time_list;

    /**
     * When time_list is null this returns a new empty ArrayList without storing it, so items added
     * to it are lost and each call yields a fresh list; call setTime_list to attach a list.
     */
    public List<TimeListBean> getTime_list() {
        return time_list == null ? new ArrayList<TimeListBean>() : time_list;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setTime_list(List<TimeListBean> time_list) {
        this.time_list = time_list;
    }

    public static class TimeListBean {
        private String can_num;
        private String week_end;
        private String week_start;

        /**
         * Null becomes "" both here and in the setter, so the field reads "" even when it was
         * filled without going through the setter.
         */
        public String getCan_num() {
            return can_num == null ? "" : can_num;
        }

        public String getWeek_end() {
            return week_end == null ? "" : week_end;
        }

        public String getWeek_start() {
            return week_start == null ? "" : week_start;
        }

        public void setCan_num(String can_num) {
            this.can_num = can_num == null ? "" : can_num;
        }

        public void setWeek_end(String week_end) {
            this.week_end = week_end == null ? "" : week_end;
        }

        public void setWeek_start(String week_start) {
            this.week_start = week_start == null ? "" : week_start;
        }
    }

    public static class InfoBean {
        private String originalprice;
        private String presentprice;

        private String is_replenish;

        /**
         * Unlike the two price getters, this one can return null.
         */
        public String getIs_replenish() {
            return is_replenish;
        }

        public String getOriginalprice() {
            return originalprice == null ? "" : originalprice;
        }

        public String getPresentprice() {
            return presentprice == null ? "" : presentprice;
        }

        public void setIs_replenish(String is_replenish) {
            this.is_replenish = is_replenish;
        }

        public void setOriginalprice(String originalprice) {
            this.originalprice = originalprice == null ? "" : originalprice;
        }

        public void setPresentprice(String presentprice) {
            this.presentprice = presentprice == null ? "" : presentprice;
        }
    }
}
