/*
 * Maps a JSON response onto a bean tree through Gson: code, error and message at the top, and a
 * data object with a count string and a list of entries. Each entry is a flat set of string fields
 * copied by exact key name, with no derived values, checks or conversions. parseData builds the
 * whole tree in one call and returns null if parsing throws. Nothing here implements Parcelable.
 */
package com.zhuge.common.entity;

import com.google.gson.Gson;

import java.util.List;

public class NHHouseTypeEntity {

    /**
     * code and error are ints. Gson accepts a quoted number such as "1", but non-numeric text
     * makes it throw, and parseData turns that into a null result.
     */
    private int code;
    private DataBean data;
    private int error;
    private String message;


    /**
     * Builds a new Gson on every call. Any Exception is caught, printed and turned into null.
     * Missing keys leave the ints at 0 and data at null, so a non-null result can still have no
     * data.
     */
    public static NHHouseTypeEntity parseData(String data){
        try {
            return new Gson().fromJson(data, NHHouseTypeEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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

    /**
     * Holds the count string and the list of entries, both filled only from matching JSON keys.
     */
    public static class DataBean {

        /**
         * Matched against the JSON key with exactly this spelling and case, since Gson uses field
         * names as they stand; the other keys in this file are snake_case.
         */
        private String houseTypenum;
        /**
         * Null when the key is absent. For a List field, Gson creates an ArrayList when the key is
         * present.
         */
        private List<ListBean> list;

        public String getHouseTypenum() {
            return houseTypenum;
        }

        public void setHouseTypenum(String houseTypenum) {
            this.houseTypenum = houseTypenum;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Every field is a String, so JSON numbers arrive as their literal text: 89.5 becomes
         * "89.5" and 3 becomes "3", and a JSON boolean becomes "true" or "false". An object or
         * array value under any of these keys makes Gson throw, and parseData then returns null.
         */
        public static class ListBean {

            private String complex_id;
            /**
             * Kept as raw text with no date parsing, like utime below; any formatting or
             * comparison is left to callers.
             */
            private String ctime;
            private String dwelling_space;
            /**
             * house_room, house_hall, house_kitchen and house_toilet are separate text fields that
             * nothing here combines. A caller that builds one label from them must read each one
             * and handle null.
             */
            private String house_hall;
            private String house_kitchen;
            private String house_layout;
            private String house_pic_id;
            private String house_room;
            private String house_toilet;
            private String house_topfloor;
            private String house_totalarea;
            private String housetype_desc;
            private String housetype_saletype;
            private String housetype_tag;
            private String housetype_toward;
            private String id;
            private String pcount;
            /**
             * pic_source_url and pic_url are independent, with no fallback from one to the other;
             * if one is null, its getter returns null.
             */
            private String pic_source_url;
            private String pic_url;
            /**
             * These reference values are never computed here. Arithmetic on them needs parsing
             * first, and an absent key leaves null, not zero.
             */
            private String reference_down_payment;
            private String reference_month_payment;
            private String reference_price;
            private String reference_totalprice;
            /**
             * Text, not a number: sorting entries by this string compares character by character,
             * so "10" comes before "9" unless it is parsed first.
             */
            private String sortweight;
            private String source_id;
            private String source_url;
            private String unique_key;
            private String upload_status;
            private String utime;
            /**
             * uv_count, like pcount, is kept as text, so an empty or non-numeric value reaches
             * callers unchanged.
             */
            private String uv_count;

            public String getComplex_id() {
                return complex_id;
            }

            public void setComplex_id(String complex_id) {
                this.complex_id = complex_id;
            }

            public String getCtime() {
                return ctime;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public String getDwelling_space() {
                return dwelling_space;
            }

            public void setDwelling_space(String dwelling_space) {
                this.dwelling_space = dwelling_space;
            }

            public String getHouse_hall() {
                return house_hall;
            }

            public void setHouse_hall(String house_hall) {
                this.house_hall = house_hall;
            }

            public String getHouse_kitchen() {
                return house_kitchen;
            }

            public void setHouse_kitchen(String house_kitchen) {
                this.house_kitchen = house_kitchen;
            }

            public String getHouse_layout() {
                return house_layout;
            }

            public void setHouse_layout(String house_layout) {
                this.house_layout = house_layout;
            }

            public String getHouse_pic_id() {
                return house_pic_id;
            }

            public void setHouse_pic_id(String house_pic_id) {
                this.house_pic_id = house_pic_id;
            }

            public String getHouse_room() {
                return house_room;
            }

            public void setHouse_room(String house_room) {
                this.house_room = house_room;
            }

            public String getHouse_toilet() {
                return house_toilet;
            }

            public void setHouse_toilet(String house_toilet) {
                this.house_toilet = house_toilet;
            }

            public String getHouse_topfloor() {
                return house_topfloor;
            }

            public void setHouse_topfloor(String house_topfloor) {
                this.house_topfloor = house_topfloor;
            }

            public String getHouse_totalarea() {
                return house_totalarea;
            }

            public void setHouse_totalarea(String house_totalarea) {
                this.house_totalarea = house_totalarea;
            }

            public String getHousetype_desc() {
                return housetype_desc;
            }

            public void setHousetype_desc(String housetype_desc) {
                this.housetype_desc = housetype_desc;
            }

            public String getHousetype_saletype() {
                return housetype_saletype;
            }

            public void setHousetype_saletype(String housetype_saletype) {
                this.housetype_saletype = housetype_saletype;
            }

            public String getHousetype_tag() {
                return housetype_tag;
            }

            public void setHousetype_tag(String housetype_tag) {
                this.housetype_tag = housetype_tag;
            }

            public String getHousetype_toward() {
                return housetype_toward;
            }

            public void setHousetype_toward(String housetype_toward) {
                this.housetype_toward = housetype_toward;
            }

            /**
             * The getters and setters here only read and write their field. Gson fills the fields
             * directly, so code placed in a setter would not run during parseData.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPcount() {
                return pcount;
            }

            public void setPcount(String pcount) {
                this.pcount = pcount;
            }

            public String getPic_source_url() {
                return pic_source_url;
            }

            public void setPic_source_url(String pic_source_url) {
                this.pic_source_url = pic_source_url;
            }

            public String getPic_url() {
                return pic_url;
            }

            public void setPic_url(String pic_url) {
                this.pic_url = pic_url;
            }

            public String getReference_down_payment() {
                return reference_down_payment;
            }

            public void setReference_down_payment(String reference_down_payment) {
                this.reference_down_payment = reference_down_payment;
            }

            public String getReference_month_payment() {
                return reference_month_payment;
            }

            public void setReference_month_payment(String reference_month_payment) {
                this.reference_month_payment = reference_month_payment;
            }

            public String getReference_price() {
                return reference_price;
            }

            public void setReference_price(String reference_price) {
                this.reference_price = reference_price;
            }

            public String getReference_totalprice() {
                return reference_totalprice;
            }

            public void setReference_totalprice(String reference_totalprice) {
                this.reference_totalprice = reference_totalprice;
            }

            public String getSortweight() {
                return sortweight;
            }

            public void setSortweight(String sortweight) {
                this.sortweight = sortweight;
            }

            public String getSource_id() {
                return source_id;
            }

            public void setSource_id(String source_id) {
                this.source_id = source_id;
            }

            public String getSource_url() {
                return source_url;
            }

            public void setSource_url(String source_url) {
                this.source_url = source_url;
            }

            public String getUnique_key() {
                return unique_key;
            }

            public void setUnique_key(String unique_key) {
                this.unique_key = unique_key;
            }

            public String getUpload_status() {
                return upload_status;
            }

            public void setUpload_status(String upload_status) {
                this.upload_status = upload_status;
            }

            public String getUtime() {
                return utime;
            }

            public void setUtime(String utime) {
                this.utime = utime;
            }

            public String getUv_count() {
                return uv_count;
            }

            public void setUv_count(String uv_count) {
                this.uv_count = uv_count;
            }
        }
    }
}
