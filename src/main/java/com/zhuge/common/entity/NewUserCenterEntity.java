/*
 * Models a personal-center reply: a code, a message, a run time, an error number, an untyped page
 * list, and a data block holding one user's profile text, visit counts and tag lists. Both the
 * outer class and DataBean implement Serializable, so the whole reply can be stored or passed by
 * Java serialization. Neither declares a serialVersionUID, so the JVM derives one from the fields,
 * and any field change breaks reading older serialized copies. Field names match the reply keys
 * for a name-based mapper; absent keys leave strings and lists null and numbers 0.
 */
package com.zhuge.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 房源维客个人中心
 */

public class NewUserCenterEntity implements Serializable {

    private int code;
    private String message;
    /**
     * A double, so fractional values are kept; it defaults to 0.0 when absent.
     */
    private double totalRunTime;
    /**
     * Must be serializable itself, which DataBean is, or serializing the reply throws
     * NotSerializableException.
     */
    private DataBean data;
    private int     error;
    /**
     * Wildcard list: its elements are untyped, so reading them needs a cast. Java serialization of
     * the outer object succeeds only if the runtime list and its elements are serializable.
     */
    private List<?> page;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public double getTotalRunTime() {
        return totalRunTime;
    }

    public DataBean getData() {
        return data;
    }

    public List<?> getPage() {
        return page;
    }

    public int getError() {
        return error;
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

    public void setTotalRunTime(double totalRunTime) {
        this.totalRunTime = totalRunTime;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setPage(List<?> page) {
        this.page = page;
    }

    /**
     * Flat profile record in which almost everything is text, including flags and counts; is_wx is
     * the only int.
     */
    public static class DataBean implements Serializable {

        private String wx_id;
        /**
         * user_id, rc_userid and wx_id, plus mirror_id below, are all strings, and none is checked
         * against another.
         */
        private String user_id;
        private String rc_userid;
        private String real_name;
        private String username;
        /**
         * Held as a String, so any countdown arithmetic needs parsing first.
         */
        private String phone_countdown;
        private String headimgurl;
        private String status;
        /**
         * nickname, real_name and username are distinct fields, and no getter falls back from one
         * to another.
         */
        private String nickname;
        private String careAreaStr;
        /**
         * The one numeric flag. It is 0 when the key is missing, which cannot be told apart from
         * an explicit 0, whereas is_sensitive_time below is a String and stays null when missing.
         */
        private int is_wx;
        private String mirror_id;
        /**
         * The description comes in three separate parts, start, middle and end; nothing here joins
         * them.
         */
        private String descStrStart;
        private String descStrMiddle;
        private String descStrEnd;
        /**
         * Visit counts for houses, shops and the faq are strings. Compare them numerically only
         * after parsing, since as text "9" sorts after "10".
         */
        private String house_visit_count;
        private String shop_visit_count;
        private String faq_visit_count;
        /**
         * recent_contacts and collect_tag are single strings, not lists.
         */
        private String recent_contacts;
        private String collect_tag;
        private String findStr;
        private String careOtherStr;
        private String requireUserType;
        private String is_sensitive_time;
        private String sensitive_time_text;
        /**
         * A single label string, separate from the tag list below.
         */
        private String label;
        /**
         * user_profile and tag are lists of strings. Each stays null when its key is absent, so
         * check for null before iterating.
         */
        private List<String> user_profile;
        private List<String> tag;

        public String getWx_id() {
            return wx_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getRc_userid() {
            return rc_userid;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getUsername() {
            return username;
        }

        public String getPhone_countdown() {
            return phone_countdown;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getStatus() {
            return status;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCareAreaStr() {
            return careAreaStr;
        }

        public int getIs_wx() {
            return is_wx;
        }

        public String getMirror_id() {
            return mirror_id;
        }

        public String getDescStrStart() {
            return descStrStart;
        }

        public String getDescStrMiddle() {
            return descStrMiddle;
        }

        public String getDescStrEnd() {
            return descStrEnd;
        }

        public String getHouse_visit_count() {
            return house_visit_count;
        }

        public String getShop_visit_count() {
            return shop_visit_count;
        }

        public String getFaq_visit_count() {
            return faq_visit_count;
        }

        public String getRecent_contacts() {
            return recent_contacts;
        }

        public String getCollect_tag() {
            return collect_tag;
        }

        public String getFindStr() {
            return findStr;
        }

        public String getCareOtherStr() {
            return careOtherStr;
        }

        public String getRequireUserType() {
            return requireUserType;
        }

        public String getIs_sensitive_time() {
            return is_sensitive_time;
        }

        public String getSensitive_time_text() {
            return sensitive_time_text;
        }

        public String getLabel() {
            return label;
        }

        /**
         * Returns the stored list itself, so changes made through it change this record.
         */
        public List<String> getUser_profile() {
            return user_profile;
        }

        public List<String> getTag() {
            return tag;
        }

        public void setWx_id(String wx_id) {
            this.wx_id = wx_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setRc_userid(String rc_userid) {
            this.rc_userid = rc_userid;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setPhone_countdown(String phone_countdown) {
            this.phone_countdown = phone_countdown;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setCareAreaStr(String careAreaStr) {
            this.careAreaStr = careAreaStr;
        }

        public void setIs_wx(int is_wx) {
            this.is_wx = is_wx;
        }

        public void setMirror_id(String mirror_id) {
            this.mirror_id = mirror_id;
        }

        public void setDescStrStart(String descStrStart) {
            this.descStrStart = descStrStart;
        }

        public void setDescStrMiddle(String descStrMiddle) {
            this.descStrMiddle = descStrMiddle;
        }

        public void setDescStrEnd(String descStrEnd) {
            this.descStrEnd = descStrEnd;
        }

        public void setHouse_visit_count(String house_visit_count) {
            this.house_visit_count = house_visit_count;
        }

        public void setShop_visit_count(String shop_visit_count) {
            this.shop_visit_count = shop_visit_count;
        }

        public void setFaq_visit_count(String faq_visit_count) {
            this.faq_visit_count = faq_visit_count;
        }

        public void setRecent_contacts(String recent_contacts) {
            this.recent_contacts = recent_contacts;
        }

        public void setCollect_tag(String collect_tag) {
            this.collect_tag = collect_tag;
        }

        public void setFindStr(String findStr) {
            this.findStr = findStr;
        }

        public void setCareOtherStr(String careOtherStr) {
            this.careOtherStr = careOtherStr;
        }

        public void setRequireUserType(String requireUserType) {
            this.requireUserType = requireUserType;
        }

        public void setIs_sensitive_time(String is_sensitive_time) {
            this.is_sensitive_time = is_sensitive_time;
        }

        public void setSensitive_time_text(String sensitive_time_text) {
            this.sensitive_time_text = sensitive_time_text;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setUser_profile(List<String> user_profile) {
            this.user_profile = user_profile;
        }

        public void setTag(List<String> tag) {
            this.tag = tag;
        }
    }
}
