/*
 * Plain holder for a response envelope: an integer code, an error number and a message, plus a
 * list of nested DataBean records, one per row. Nothing here parses or checks values; another
 * component fills it through the setters, and readers use the getters. Both the outer class and
 * DataBean implement Serializable, so a whole response, rows included, can go through Java object
 * serialization.
 */
package com.zhuge.common.entity;

import java.io.Serializable;
import java.util.List;

public class BoroughCompeledHistoryEntity implements Serializable {


    private int code;
    private int error;
    private String message;
    /**
     * Stays null until setData is called. getData hands back this same list reference rather than
     * a copy, so changes a caller makes to it show up in the entity.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;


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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row of the response. It has to be Serializable as well, because serializing the outer
     * entity also serializes every element of its data list, and a non-serializable element would
     * make that fail.
     */
    public static class DataBean implements Serializable {

        private String borough_id;
        private String borough_name;
        /**
         * Declared as Object, so it keeps whatever type the filling code supplies. Callers must
         * check its runtime type before using it, and for Java serialization to succeed any
         * non-null value must itself be serializable.
         */
        private Object building_number;
        private String company_name;
        /**
         * Prices, times, areas and floor values are all kept as raw strings, with no numeric or
         * date parsing. Any arithmetic or sorting on them needs a conversion in the calling code,
         * which also has to handle null or non-numeric text.
         */
        private String finish_price;
        private String finish_time;
        private String house_area;
        private String house_floor;
        private String house_hall;
        private String house_room;
        private String house_toward;
        private String id;
        private String source;
        /**
         * The only camelCase field in this row; all the others use underscores. Its accessors are
         * getSourceName and setSourceName.
         */
        private String sourceName;
        private String source_url;
        private String data_from;
        /**
         * Kept as a string next to finish_price. Nothing here derives one value from the other or
         * checks that they agree.
         */
        private String finish_unit_price;
        private String broker_name;
        private String house_topfloor;

        public String getBorough_id() {
            return borough_id;
        }

        public String getBorough_name() {
            return borough_name;
        }

        public Object getBuilding_number() {
            return building_number;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getFinish_price() {
            return finish_price;
        }

        public String getFinish_time() {
            return finish_time;
        }

        public String getHouse_area() {
            return house_area;
        }

        public String getHouse_floor() {
            return house_floor;
        }

        public String getHouse_hall() {
            return house_hall;
        }

        public String getHouse_room() {
            return house_room;
        }

        public String getHouse_toward() {
            return house_toward;
        }

        public String getId() {
            return id;
        }

        public String getSource() {
            return source;
        }

        public String getSourceName() {
            return sourceName;
        }

        public String getSource_url() {
            return source_url;
        }

        public String getData_from() {
            return data_from;
        }

        public String getFinish_unit_price() {
            return finish_unit_price;
        }

        public String getBroker_name() {
            return broker_name;
        }

        public String getHouse_topfloor() {
            return house_topfloor;
        }

        public void setBorough_id(String borough_id) {
            this.borough_id = borough_id;
        }

        public void setBorough_name(String borough_name) {
            this.borough_name = borough_name;
        }

        public void setBuilding_number(Object building_number) {
            this.building_number = building_number;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public void setFinish_price(String finish_price) {
            this.finish_price = finish_price;
        }

        public void setFinish_time(String finish_time) {
            this.finish_time = finish_time;
        }

        public void setHouse_area(String house_area) {
            this.house_area = house_area;
        }

        public void setHouse_floor(String house_floor) {
            this.house_floor = house_floor;
        }

        public void setHouse_hall(String house_hall) {
            this.house_hall = house_hall;
        }

        public void setHouse_room(String house_room) {
            this.house_room = house_room;
        }

        public void setHouse_toward(String house_toward) {
            this.house_toward = house_toward;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public void setSource_url(String source_url) {
            this.source_url = source_url;
        }

        public void setData_from(String data_from) {
            this.data_from = data_from;
        }

        public void setFinish_unit_price(String finish_unit_price) {
            this.finish_unit_price = finish_unit_price;
        }

        public void setBroker_name(String broker_name) {
            this.broker_name = broker_name;
        }

        public void setHouse_topfloor(String house_topfloor) {
            this.house_topfloor = house_topfloor;
        }
    }
}
