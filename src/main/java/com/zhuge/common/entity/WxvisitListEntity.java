/*
 * Models a JSON response holding a page of visit records: the outer object carries code, message,
 * time and a DataBean, which holds a count, a sensitive-time flag with its text, and a list of
 * VisitListBean rows. The Gson SerializedName annotation on one field shows Gson fills these
 * classes, matching JSON keys to field names unless annotated, so renaming a snake_case field
 * stops it being filled. Only VisitListBean has logic of its own: a check on a relationship count
 * that arrives as a string.
 */
package com.zhuge.common.entity;

import com.google.gson.annotations.SerializedName;
import com.zhuge.common.tools.utils.StringUtils;

import java.util.List;

public class WxvisitListEntity {

    private int code;
    private DataBean data;
    private String message;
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

    public static class DataBean {

        private int count;
        /**
         * Kept as an int rather than a boolean; nothing here interprets it, and
         * sensitive_time_text is stored beside it unchanged.
         */
        private int is_sensitive_time;
        private String sensitive_time_text;
        /**
         * Null until set or filled from JSON; getVisit_list returns this same list reference, so
         * callers must check for null and share any changes.
         */
        private List<VisitListBean> visit_list;

        public int getCount() {
            return count;
        }

        public int getIs_sensitive_time() {
            return is_sensitive_time;
        }

        public String getSensitive_time_text() {
            return sensitive_time_text;
        }

        public List<VisitListBean> getVisit_list() {
            return visit_list;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setIs_sensitive_time(int is_sensitive_time) {
            this.is_sensitive_time = is_sensitive_time;
        }

        public void setSensitive_time_text(String sensitive_time_text) {
            this.sensitive_time_text = sensitive_time_text;
        }

        public void setVisit_list(List<VisitListBean> visit_list) {
            this.visit_list = visit_list;
        }

        /**
         * One row of the visit list: identifiers, contact and profile strings, counters,
         * timestamps and a tag list, all plain stored values except hasRelationship.
         */
        public static class VisitListBean {

            private int id;
            private int broker_id;
            private int member_id;
            private int user_level;
            private String real_phone;
            private String member_phone;
            private String nick_name;
            private String real_name;
            private String wechat_id;
            private String headimgurl;
            private int sex;
            private int ctime;
            private long utime;
            private int visit_num;
            private int is_wx;
            /**
             * Gson reads the JSON key relationship_count into this camelCase field; without the
             * annotation the key would not match and the field would stay null.
             */
            @SerializedName("relationship_count")
            private String relationshipCount;
            /**
             * city and City are separate fields because Java names are case-sensitive; with Gson's
             * default naming each takes the JSON key of the same case, reached through
             * getCity/setCity and getDCity/setDCity respectively.
             */
            private String city;
            private String City;


            /**
             * True only when relationshipCount is non-null, is accepted by StringUtils.isInteger,
             * and parses above zero. The && order matters: the null test guards isInteger and both
             * guard Integer.parseInt, which throws on null or non-numeric text. Example: null
             * returns false without parsing, "0" returns false, and "3", if isInteger accepts it,
             * parses to 3 and returns true.
             */
            public boolean hasRelationship() {
                return (relationshipCount != null && StringUtils.isInteger(relationshipCount)) && Integer.parseInt(relationshipCount) > 0;
            }

            private List<String> tag;

            public int getId() {
                return id;
            }

            public int getBroker_id() {
                return broker_id;
            }

            public int getMember_id() {
                return member_id;
            }

            public int getUser_level() {
                return user_level;
            }

            public String getReal_phone() {
                return real_phone;
            }

            public String getMember_phone() {
                return member_phone;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getReal_name() {
                return real_name;
            }

            public String getWechat_id() {
                return wechat_id;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public String getCity() {
                return city;
            }

            public int getSex() {
                return sex;
            }

            public int getCtime() {
                return ctime;
            }

            public long getUtime() {
                return utime;
            }

            public int getVisit_num() {
                return visit_num;
            }

            public int getIs_wx() {
                return is_wx;
            }

            public String getRelationshipCount() {
                return relationshipCount;
            }

            /**
             * Returns the capital-C City field, not city; getCity reads the lowercase one.
             */
            public String getDCity() {
                return City;
            }


            public List<String> getTag() {
                return tag;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setBroker_id(int broker_id) {
                this.broker_id = broker_id;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }

            public void setUser_level(int user_level) {
                this.user_level = user_level;
            }

            public void setReal_phone(String real_phone) {
                this.real_phone = real_phone;
            }

            public void setMember_phone(String member_phone) {
                this.member_phone = member_phone;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public void setWechat_id(String wechat_id) {
                this.wechat_id = wechat_id;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setCtime(int ctime) {
                this.ctime = ctime;
            }

            public void setUtime(long utime) {
                this.utime = utime;
            }

            public void setVisit_num(int visit_num) {
                this.visit_num = visit_num;
            }

            public void setIs_wx(int is_wx) {
                this.is_wx = is_wx;
            }

            public void setRelationshipCount(String relationshipCount) {
                this.relationshipCount = relationshipCount;
            }

            /**
             * Writes the capital-C City field; despite its parameter name it leaves the lowercase
             * city field untouched.
             */
            public void setDCity(String city) {
                this.City = city;
            }


            public void setTag(List<String> tag) {
                this.tag = tag;
            }
        }
    }
}
