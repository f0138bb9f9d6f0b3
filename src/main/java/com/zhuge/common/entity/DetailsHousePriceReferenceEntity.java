/*
 * Models a response whose DataBean holds integer price and date figures, and builds instances from
 * JSON text through Gson in parseJson. parseJson returns the populated object or null. Callers
 * must check for null before calling getData(), which can itself be null when the payload has no
 * data key.
 */
package com.zhuge.common.entity;

import com.google.gson.Gson;

public class DetailsHousePriceReferenceEntity {

    private int code;
    private DataBean data;
    private int error;
    private String message;

    /**
     * Any exception from Gson is printed and swallowed, leaving entity null; examples are
     * malformed JSON or a fractional number where an int field is declared. A null input string
     * also yields null. A new Gson instance is made on every call.
     */
    public static DetailsHousePriceReferenceEntity parseJson(String result) {
        DetailsHousePriceReferenceEntity entity = null;
        try {
            entity = new Gson().fromJson(result, DetailsHousePriceReferenceEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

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

    /**
     * Every numeric field is int, and keys missing from the JSON leave them at 0, so a real 0
     * cannot be told apart from an absent value. _id is the only String and stays null when
     * absent.
     */
    public static class DataBean {

        private int borough_id;
        private int date;
        private int high_price;
        private int house_price;
        private int house_sell_id;
        private int insert_date;
        private int low_price;
        private String _id;

        public int getBorough_id() {
            return borough_id;
        }

        public int getDate() {
            return date;
        }

        public int getHigh_price() {
            return high_price;
        }

        public int getHouse_price() {
            return house_price;
        }

        public int getHouse_sell_id() {
            return house_sell_id;
        }

        public int getInsert_date() {
            return insert_date;
        }

        public int getLow_price() {
            return low_price;
        }

        public String get_id() {
            return _id;
        }

        public void setBorough_id(int borough_id) {
            this.borough_id = borough_id;
        }

        public void setDate(int date) {
            this.date = date;
        }

        public void setHigh_price(int high_price) {
            this.high_price = high_price;
        }

        public void setHouse_price(int house_price) {
            this.house_price = house_price;
        }

        public void setHouse_sell_id(int house_sell_id) {
            this.house_sell_id = house_sell_id;
        }

        public void setInsert_date(int insert_date) {
            this.insert_date = insert_date;
        }

        public void setLow_price(int low_price) {
            this.low_price = low_price;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }
}
