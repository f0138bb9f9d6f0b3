/*
 * Holds a response made of code, message, a run time and an untyped ext list around one DataBean
 * of seven city-related Strings, with plain getters and setters and no parsing of its own. It does
 * not extend BaseEntity and has no error field.
 */
package com.zhuge.common.entity;

import java.util.List;

public class SpeechEntity  {

    private int code;
    private DataBean data;
    private String message;
    /**
     * totalRunTime is a primitive double, so it reads 0.0 until set.
     */
    private double totalRunTime;
    /**
     * A List<?> can hold a list of any element type, but elements come back as Object, and only
     * null can be added through this reference.
     */
    private List<?> ext;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public double getTotalRunTime() {
        return totalRunTime;
    }

    public List<?> getExt() {
        return ext;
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

    public void setTotalRunTime(double totalRunTime) {
        this.totalRunTime = totalRunTime;
    }

    public void setExt(List<?> ext) {
        this.ext = ext;
    }

    /**
     * Every value here, including is_open, is a String; a flag check must compare text, with the
     * constant first in the equals call, so a null is_open gives false instead of a
     * NullPointerException.
     */
    public static class DataBean {

        private String city_en;
        private String city_id;
        private String city_name;
        private String is_open;
        private String is_open_name;
        private String talking_skill;
        private String title;

        public String getCity_en() {
            return city_en;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getIs_open() {
            return is_open;
        }

        public String getIs_open_name() {
            return is_open_name;
        }

        public String getTalking_skill() {
            return talking_skill;
        }

        public String getTitle() {
            return title;
        }

        public void setCity_en(String city_en) {
            this.city_en = city_en;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public void setIs_open(String is_open) {
            this.is_open = is_open;
        }

        public void setIs_open_name(String is_open_name) {
            this.is_open_name = is_open_name;
        }

        public void setTalking_skill(String talking_skill) {
            this.talking_skill = talking_skill;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
