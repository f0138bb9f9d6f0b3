/*
 * Represents a shop list response parsed by Gson. The top level inherits its status fields from
 * BaseEntity and adds a DataBean. The DataBean holds counters and limits plus a list of ListBean
 * entries. Each ListBean stores its values mostly as strings, and a feature value is left untyped.
 */
package com.zhuge.common.entity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.Serializable;
import java.util.List;

/**
 * Gson also fills fields declared in BaseEntity when their names match response keys, so the
 * inherited status values come from the same parse.
 */
public class BrokerShopListEntity extends BaseEntity {
    private DataBean data;

    /**
     * Returns null after printing the trace on a JsonSyntaxException, which covers malformed text
     * and values Gson cannot convert, such as a non-numeric string for an int field. A null or
     * empty input also gives null, while other runtime exceptions are not caught.
     */
    public static BrokerShopListEntity parseJson(String jsonString){
        try {
          return new Gson().fromJson(jsonString, BrokerShopListEntity.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Not Serializable, unlike its ListBean; mapping is purely by field name, so each name must
     * match the response key exactly.
     */
    public static class DataBean {
        /**
         * Int counters default to 0 when their keys are missing, so a 0 cannot be told apart from
         * an absent value.
         */
        private int coll_max_count;
        private int del_count;
        private int great_count;
        private int great_maxcount;
        /**
         * Null rather than empty when the response has no list key, so callers iterating it must
         * check first.
         */
        private List<ListBean> list;
        /**
         * A String while its neighbouring counters are ints; Gson accepts a JSON number here and
         * stores its text, so 5 becomes "5".
         */
        private String pay_max_count;
        private int redcoin_consume;
        private int redcoin_count;
        private int redcoin_zero_show;
        private String redcoin_zero_text;
        private int shop_count_user_num;
        private String superCopyWriting;
        /**
         * Kept as a string, so a numeric id in the response arrives as its text.
         */
        private String superId;
        private int super_count;
        private int super_maxcount;

        public int getColl_max_count() {
            return coll_max_count;
        }

        public int getDel_count() {
            return del_count;
        }

        public int getGreat_count() {
            return great_count;
        }

        public int getGreat_maxcount() {
            return great_maxcount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getPay_max_count() {
            return pay_max_count;
        }

        public int getRedcoin_consume() {
            return redcoin_consume;
        }

        public int getRedcoin_count() {
            return redcoin_count;
        }

        public int getRedcoin_zero_show() {
            return redcoin_zero_show;
        }

        public String getRedcoin_zero_text() {
            return redcoin_zero_text;
        }

        public int getShop_count_user_num() {
            return shop_count_user_num;
        }

        public String getSuperCopyWriting() {
            return superCopyWriting;
        }

        public String getSuperId() {
            return superId;
        }

        public int getSuper_count() {
            return super_count;
        }

        public int getSuper_maxcount() {
            return super_maxcount;
        }

        public void setColl_max_count(int coll_max_count) {
            this.coll_max_count = coll_max_count;
        }

        public void setDel_count(int del_count) {
            this.del_count = del_count;
        }

        public void setGreat_count(int great_count) {
            this.great_count = great_count;
        }

        public void setGreat_maxcount(int great_maxcount) {
            this.great_maxcount = great_maxcount;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setPay_max_count(String pay_max_count) {
            this.pay_max_count = pay_max_count;
        }

        public void setRedcoin_consume(int redcoin_consume) {
            this.redcoin_consume = redcoin_consume;
        }

        public void setRedcoin_count(int redcoin_count) {
            this.redcoin_count = redcoin_count;
        }

        public void setRedcoin_zero_show(int redcoin_zero_show) {
            this.redcoin_zero_show = redcoin_zero_show;
        }

        public void setRedcoin_zero_text(String redcoin_zero_text) {
            this.redcoin_zero_text = redcoin_zero_text;
        }

        public void setShop_count_user_num(int shop_count_user_num) {
            this.shop_count_user_num = shop_count_user_num;
        }

        public void setSuperCopyWriting(String superCopyWriting) {
            this.superCopyWriting = superCopyWriting;
        }

        public void setSuperId(String superId) {
            this.superId = superId;
        }

        public void setSuper_count(int super_count) {
            this.super_count = super_count;
        }

        public void setSuper_maxcount(int super_maxcount) {
            this.super_maxcount = super_maxcount;
        }

        /**
         * Most fields are strings even where the name suggests a number, such as count, house_room
         * and min_price. Only is_verify and spread_type are ints, and Gson rejects a non-numeric
         * string for those two, failing the whole parse.
         */
        public static class ListBean implements Serializable{
            private String borough_del;
            private String borough_id;
            private String borough_name;
            private String cityarea_name;
            private String count;
            private String created_time;
            private String datum_id;
            /**
             * Typed Object, so Gson picks the runtime type from the JSON shape: an object becomes
             * a map, an array a list, a number a Double and a string a String. Callers must check
             * the type before casting.
             */
            private Object feature;
            private String from_type;
            private String group_status;
            private String house_hall;
            private String house_room;
            private String house_thumb;
            private String house_title;
            private String house_totalarea;
            private String id;
            private String is_certify;
            private String is_del;
            /**
             * A quoted numeric string is still converted to an int, but a non-numeric one throws
             * JsonSyntaxException and parseJson returns null.
             */
            private int is_verify;
            private String min_price;
            private String r_id;
            private String rent_type;
            private String source_exist;
            private int spread_type;
            /**
             * Null when the key is absent; element order follows the JSON array.
             */
            private List<String> tag;
            /**
             * Prices and area are strings, so any arithmetic needs an explicit parse by the
             * caller.
             */
            private String unit_price;

            public String getBorough_del() {
                return borough_del;
            }

            public String getBorough_id() {
                return borough_id;
            }

            public String getBorough_name() {
                return borough_name;
            }

            public String getCityarea_name() {
                return cityarea_name;
            }

            public String getCount() {
                return count;
            }

            public String getCreated_time() {
                return created_time;
            }

            public String getDatum_id() {
                return datum_id;
            }

            /**
             * Returns whatever Gson built for feature, or null when the key is absent or its value
             * is JSON null.
             */
            public Object getFeature() {
                return feature;
            }

            public String getFrom_type() {
                return from_type;
            }

            public String getGroup_status() {
                return group_status;
            }

            public String getHouse_hall() {
                return house_hall;
            }

            public String getHouse_room() {
                return house_room;
            }

            public String getHouse_thumb() {
                return house_thumb;
            }

            public String getHouse_title() {
                return house_title;
            }

            public String getHouse_totalarea() {
                return house_totalarea;
            }

            public String getId() {
                return id;
            }

            public String getIs_certify() {
                return is_certify;
            }

            public String getIs_del() {
                return is_del;
            }

            public int getIs_verify() {
                return is_verify;
            }

            public String getMin_price() {
                return min_price;
            }

            public String getR_id() {
                return r_id;
            }

            public String getRent_type() {
                return rent_type;
            }

            public String getSource_exist() {
                return source_exist;
            }

            public int getSpread_type() {
                return spread_type;
            }

            public List<String> getTag() {
                return tag;
            }

            public String getUnit_price() {
                return unit_price;
            }

            public void setBorough_del(String borough_del) {
                this.borough_del = borough_del;
            }

            public void setBorough_id(String borough_id) {
                this.borough_id = borough_id;
            }

            public void setBorough_name(String borough_name) {
                this.borough_name = borough_name;
            }

            public void setCityarea_name(String cityarea_name) {
                this.cityarea_name = cityarea_name;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public void setCreated_time(String created_time) {
                this.created_time = created_time;
            }

            public void setDatum_id(String datum_id) {
                this.datum_id = datum_id;
            }

            public void setFeature(Object feature) {
                this.feature = feature;
            }

            public void setFrom_type(String from_type) {
                this.from_type = from_type;
            }

            public void setGroup_status(String group_status) {
                this.group_status = group_status;
            }

            public void setHouse_hall(String house_hall) {
                this.house_hall = house_hall;
            }

            public void setHouse_room(String house_room) {
                this.house_room = house_room;
            }

            public void setHouse_thumb(String house_thumb) {
                this.house_thumb = house_thumb;
            }

            public void setHouse_title(String house_title) {
                this.house_title = house_title;
            }

            public void setHouse_totalarea(String house_totalarea) {
                this.house_totalarea = house_totalarea;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_certify(String is_certify) {
                this.is_certify = is_certify;
            }

            public void setIs_del(String is_del) {
                this.is_del = is_del;
            }

            public void setIs_verify(int is_verify) {
                this.is_verify = is_verify;
            }

            public void setMin_price(String min_price) {
                this.min_price = min_price;
            }

            public void setR_id(String r_id) {
                this.r_id = r_id;
            }

            public void setRent_type(String rent_type) {
                this.rent_type = rent_type;
            }

            public void setSource_exist(String source_exist) {
                this.source_exist = source_exist;
            }

            public void setSpread_type(int spread_type) {
                this.spread_type = spread_type;
            }

            public void setTag(List<String> tag) {
                this.tag = tag;
            }

            public void setUnit_price(String unit_price) {
                this.unit_price = unit_price;
            }
        }
    }
}
