/*
 * Holds a follow-up record response: code, error and message around a DataBean with one InfoBean
 * and a list of ListBean entries. InfoBean carries a mobile number, content text and a virtual
 * phone flag. Each ListBean is one entry with its type, creation time, texts, house and user
 * fields. Gson fills it, and two fields typed Object take whatever JSON value arrives.
 */
package com.zhuge.common.entity;

import java.util.List;

//跟进记录
public class CallTraceBean {
    /**
     * code : 1
     * error : 0
     * message : Success
     * data : {"list":[...],"info":{...}}
     */

    private int code;
    private int error;
    private String message;
    /**
     * Null if the response has no data object; info and list inside it can each be null as well.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Single summary object for the record; null when the JSON has no info key.
         */
        private InfoBean info;
        /**
         * Entries in the order the JSON array gives them; nothing here sorts them.
         */
        private List<ListBean> list;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class InfoBean {

            private String mobile;
            private String content;
            /**
             * Primitive int flag, so it reads as 0 when the key is absent.
             */
            private int is_virtualphone;

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getIs_virtualphone() {
                return is_virtualphone;
            }

            public void setIs_virtualphone(int is_virtualphone) {
                this.is_virtualphone = is_virtualphone;
            }
        }

        /**
         * One follow-up entry. Its primitive fields default to 0 when missing, while String and
         * Object fields default to null.
         */
        public static class ListBean {

            private String id;
            /**
             * Numeric type code; type_name below is a separate string and is not derived from it
             * here.
             */
            private int type;
            private String create_time;
            private String content; //沟通情况
            private String text;
            private String spread;
            /**
             * Primitive int, so a missing key and an explicit 0 cannot be told apart.
             */
            private int back_tel;
            private String house_id;
            /**
             * Typed Object, so Gson picks the Java type from the JSON value: a number becomes
             * Double, a string String, an object a map, an array a list. Callers must check with
             * instanceof before casting.
             */
            private Object min_price;
            private String username;
            private String borough_name;
            private String type_name;
            /**
             * Also typed Object, so it follows the same per-value typing as min_price and needs
             * the same checks.
             */
            private Object house_info;
            private String role_type;
            /**
             * Matched by the JSON key isSuper, in camel case unlike the snake_case names around
             * it. It is an int, so it reads as 0 when absent.
             */
            private int isSuper;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getSpread() {
                return spread;
            }

            public void setSpread(String spread) {
                this.spread = spread;
            }

            public int getBack_tel() {
                return back_tel;
            }

            public void setBack_tel(int back_tel) {
                this.back_tel = back_tel;
            }

            public String getHouse_id() {
                return house_id;
            }

            public void setHouse_id(String house_id) {
                this.house_id = house_id;
            }

            /**
             * Returns the raw Object as Gson built it, with no conversion to a number.
             */
            public Object getMin_price() {
                return min_price;
            }

            public void setMin_price(Object min_price) {
                this.min_price = min_price;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getBorough_name() {
                return borough_name;
            }

            public void setBorough_name(String borough_name) {
                this.borough_name = borough_name;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            /**
             * Returns the raw Object, which may be a map, a list, a string, a number or null
             * depending on the response.
             */
            public Object getHouse_info() {
                return house_info;
            }

            public void setHouse_info(Object house_info) {
                this.house_info = house_info;
            }

            public String getRole_type() {
                return role_type;
            }

            public void setRole_type(String role_type) {
                this.role_type = role_type;
            }

            public int getIsSuper() {
                return isSuper;
            }

            public void setIsSuper(int isSuper) {
                this.isSuper = isSuper;
            }
        }
    }
}
