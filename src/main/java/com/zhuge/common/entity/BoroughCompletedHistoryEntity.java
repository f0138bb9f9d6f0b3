/*
 * Flat, serializable record for a single row, with the same fields as the DataBean nested in
 * BoroughCompeledHistoryEntity except data_from and finish_unit_price. The values are set and read
 * only through plain setters and getters, with no parsing, defaults or checks. The fields that
 * look numeric are all stored as strings.
 */
package com.zhuge.common.entity;

import java.io.Serializable;

/**
 * Implements Serializable, so it can go through Java object serialization, provided
 * building_number holds a serializable value or null.
 */
public class BoroughCompletedHistoryEntity implements Serializable {

    private String borough_id;
    private String borough_name;
    /**
     * Typed as Object, unlike the other fields, so it holds whatever value the filler supplies.
     * Callers need a type check before casting it.
     */
    private Object building_number;
    private String company_name;
    /**
     * Kept as text. Comparing or summing prices needs explicit parsing, and that parsing has to
     * cope with null.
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
    private String source_url;
    private String broker_name;
    private String house_topfloor;
    /**
     * Declared last but read and written like the others; the order of fields has no effect on
     * behaviour here.
     */
    private String sourceName;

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

    public String getSource_url() {
        return source_url;
    }

    public String getBroker_name() {
        return broker_name;
    }

    public String getHouse_topfloor() {
        return house_topfloor;
    }

    public String getSourceName() {
        return sourceName;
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

    public void setSource_url(String source_url) {
        this.source_url = source_url;
    }

    public void setBroker_name(String broker_name) {
        this.broker_name = broker_name;
    }

    public void setHouse_topfloor(String house_topfloor) {
        this.house_topfloor = house_topfloor;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }
}
