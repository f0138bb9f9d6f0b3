/*
 * Holds a task summary: a weekly count, an update time, a score with its maximum, and a list of
 * ListBean activity entries, each with progress counters, display texts and a sign-in flag. Every
 * field is set and read only through plain getters and setters, with no checks or defaults, so any
 * value not set stays null.
 */
package com.zhuge.common.entity;

import java.util.List;

public class TaskInfoNewEntity {

    /**
     * house_count : 每周带看房源
     * time : 更新统计时间
     * weight : 总得分
     * list : []
     */

    private String house_count;
    /**
     * Kept as a String and stored as given, with no date parsing.
     */
    private String time;
    /**
     * Boxed Float, so it stays null when not set, and unboxing it to a float then throws
     * NullPointerException.
     */
    private Float weight;
    private Integer max_weight;// 总分

    /**
     * Null until setList is called; getList returns this same list object, so changes made through
     * it show here.
     */
    private List<ListBean> list;

    public String getHouse_count() {
        return house_count;
    }

    public String getTime() {
        return time;
    }

    public Float getWeight() {
        return weight;
    }

    public List<ListBean> getList() {
        return list;
    }

    public Integer getMax_weight() {
        return max_weight;
    }

    public void setHouse_count(String house_count) {
        this.house_count = house_count;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setMax_weight(Integer max_weight) {
        this.max_weight = max_weight;
    }

    /**
     * One activity entry. The counters and is_sign are boxed Integers, so each can be null when
     * not set, and code that reads them as int must check for null first.
     */
    public static class ListBean {
        /**
         * activity_id : 活动id
         * finish_times : 完成次数
         * max_times : 最大次数
         * type : 活动类型
         * title : 活动标题
         * desc : 活动描述
         * icon : 活动icon
         * is_sign : 是否签到（0没有，1已签到）
         * h5_url : 点击h5链接地址活动
         * btn_name :按钮文案
         */

        private Integer activity_id;
        private Integer finish_times;
        private Integer max_times;
        private String type;
        private String title;
        private String desc;
        private String icon;
        private Integer is_sign;
        private String h5_url;
        private String btn_name;
        /**
         * Not listed in the field notes above; an Integer set and read like the others, with no
         * range check.
         */
        private Integer integral;

        public Integer getActivity_id() {
            return activity_id;
        }

        public Integer getFinish_times() {
            return finish_times;
        }

        public Integer getMax_times() {
            return max_times;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }

        public Integer getIs_sign() {
            return is_sign;
        }

        public String getH5_url() {
            return h5_url;
        }

        public String getBtn_name() {
            return btn_name;
        }

        public Integer getIntegral() {
            return integral;
        }

        public void setActivity_id(Integer activity_id) {
            this.activity_id = activity_id;
        }

        public void setFinish_times(Integer finish_times) {
            this.finish_times = finish_times;
        }

        public void setMax_times(Integer max_times) {
            this.max_times = max_times;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIs_sign(Integer is_sign) {
            this.is_sign = is_sign;
        }

        public void setH5_url(String h5_url) {
            this.h5_url = h5_url;
        }

        public void setBtn_name(String btn_name) {
            this.btn_name = btn_name;
        }

        public void setIntegral(Integer integral) {
            this.integral = integral;
        }
    }
}
